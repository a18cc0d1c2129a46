/*
 * Empty serializable singleton. Creating it in the static initializer sets INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class SerialHolder implements Serializable {
   public static SerialHolder INSTANCE;

   static {
      new SerialHolder();
   }

   public SerialHolder() {
      INSTANCE = this;
   }
}
