/*
 * Casts its argument to ParameterDescriptor and returns that descriptor's data field; any other
 * type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class FieldExtractor6 extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object parameter) {
      ParameterDescriptor descriptor = (ParameterDescriptor)parameter;
      return descriptor.data;
   }
}
