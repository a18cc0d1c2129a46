/*
 * Accepts every request type and always returns the shared first instance, ignoring both the
 * request and the stream.
 */
package app.obd;

import java.io.Serializable;

public final class ConstantSupplier extends Function1Base implements Serializable {
   @Override
   public final Object apply(Object request, Function stream) {
      return SharedInstances.INSTANCE.first;
   }

   @Override
   public final boolean accepts(Object type) {
      return true;
   }
}
