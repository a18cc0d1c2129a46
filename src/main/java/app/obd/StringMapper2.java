/*
 * Casts its input to a String, which throws for any other type, and passes it with this mapper to
 * a BluetoothHandsFreeAddress run through SafeCallWrapper.invokeSafely.
 */
package app.obd;

import java.io.Serializable;

public final class StringMapper2 extends AbstractFunction implements Serializable {
   public final ChainedHashMap transform;

   public StringMapper2(ChainedHashMap transform) {
      super();
      this.transform = transform;
   }

   @Override
   public final Object apply(Object o) {
      String pid = (String) o;
      return SafeCallWrapper.invokeSafely(new BluetoothHandsFreeAddress(this, pid));
   }
}
