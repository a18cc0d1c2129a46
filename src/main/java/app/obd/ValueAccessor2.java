/*
 * Function that casts its input to ParameterDescriptor and returns its comment field. Any other
 * input type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ValueAccessor2 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
      ParameterDescriptor descriptor = (ParameterDescriptor)value;
      return descriptor.comment;
   }
}
