/*
 * Makes a new UnknownJeepDevice for a fixed code on each call.
 */
package app.obd;

import java.io.Serializable;

public final class UnknownDeviceProvider extends FontHintsBase implements Serializable {
   public final int code;

   public UnknownDeviceProvider(int code) {
      this.code = code;
   }

   @Override
   public final Object call() {
      return new UnknownJeepDevice(this.code);
   }
}
