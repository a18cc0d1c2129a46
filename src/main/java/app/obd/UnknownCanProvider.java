/*
 * Makes a new UnknownCanDevice for a fixed id on each call.
 */
package app.obd;

import java.io.Serializable;

public final class UnknownCanProvider extends FontHintsBase implements Serializable {
   public final int id;

   public UnknownCanProvider(int id) {
      this.id = id;
   }

   @Override
   public final Object call() {
      return new UnknownCanDevice(this.id);
   }
}
