/*
 * Serializable object whose static block creates the shared instance; any later construction
 * replaces it.
 */
package app.obd;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
   public static SerializableSingleton instance;

   public SerializableSingleton() {
      instance = this;
   }

   static {
      new SerializableSingleton();
   }
}
