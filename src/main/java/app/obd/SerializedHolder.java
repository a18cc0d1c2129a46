/*
 * Returns the wrapper's value at the moment of each call, so later changes to the wrapper are
 * seen.
 */
package app.obd;

import java.io.Serializable;

// Supplies the Node currently held in an ObjectWrapper2.
public final class SerializedHolder extends FontHintsBase implements Serializable {
   public final ObjectWrapper2 holder;

   public SerializedHolder(ObjectWrapper2 holder) {
      this.holder = holder;
   }

   @Override
   public final Object call() {
      // Throws ClassCastException if the wrapper holds something other than a Node.
      return (Node) holder.value;
   }
}
