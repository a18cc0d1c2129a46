/*
 * Keeps a static reference to the SerializableSingleton2 that the static initializer creates.
 */
package app.obd;

import java.io.Serializable;

public final class SerializableSingleton2 implements Serializable {
   public static SerializableSingleton2 instance;

   static {
      new SerializableSingleton2();
   }

   public SerializableSingleton2() {
      // Any later construction replaces the stored instance.
      instance = this;
   }
}
