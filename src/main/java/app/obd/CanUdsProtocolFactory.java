/*
 * Makes a new UnknownUdsDevice for a fixed code on each call.
 */
package app.obd;

import java.io.Serializable;

public final class CanUdsProtocolFactory extends FontHintsBase implements Serializable {
   public final int code;

   public CanUdsProtocolFactory(int code) {
      this.code = code;
   }

   @Override
   public final Object call() {
      return new UnknownUdsDevice(this.code);
   }
}
