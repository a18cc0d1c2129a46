/*
 * Stateless singleton created by the static block and published through INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class NoOpMarker implements Serializable {
   public static NoOpMarker INSTANCE;

   public NoOpMarker() {
      INSTANCE = this;
   }

   static {
      new NoOpMarker();
   }
}
