/*
 * Returns whether the input EngineDescriptor reports itself as supported.
 */
package app.obd;

import java.io.Serializable;

public final class Unwrapper extends AbstractFunction implements Serializable {

   @Override
   public final Object apply(Object value) {
      return ((EngineDescriptor) value).isSupported();
   }
}
