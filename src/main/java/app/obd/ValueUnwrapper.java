/*
 * Returns the raw value of an AbstractValue and passes any other input, null included, through
 * unchanged.
 */
package app.obd;

import java.io.Serializable;

public final class ValueUnwrapper extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object input) {
      return input instanceof AbstractValue ? ((AbstractValue)input).getRawValue() : input;
   }

   public ValueUnwrapper(TextSequence format) {
   }
}
