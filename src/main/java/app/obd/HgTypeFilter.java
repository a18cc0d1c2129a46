/*
 * Partial function that accepts only EngineDescriptor inputs which are SensorSpec2. unwrap returns
 * the cast descriptor, or else passes it to the fallback.
 */
package app.obd;

import java.io.Serializable;

public final class HgTypeFilter extends Function1Base implements Serializable {
   @Override
   public final boolean matches(Object value) {
      return (EngineDescriptor) value instanceof SensorSpec2;
   }

   @Override
   public final Object unwrap(Object value, Listener fallback) {
      EngineDescriptor descriptor = (EngineDescriptor) value;
      if (descriptor instanceof SensorSpec2) {
         return (SensorSpec2) descriptor;
      } else {
         return fallback.apply(descriptor);
      }
   }
}
