/*
 * Stateless serializable singleton whose static block creates INSTANCE at class load.
 */
package app.obd;

import java.io.Serializable;

public final class DesktopHintKeys implements Serializable {
    public static DesktopHintKeys INSTANCE;

   static {
      new DesktopHintKeys();
   }

   public DesktopHintKeys() {
      INSTANCE = this;
   }
}
