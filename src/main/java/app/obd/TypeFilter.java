/*
 * Function over ParameterDescriptor that returns whether its node is a FormattedNumberSource. Any
 * other argument type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class TypeFilter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object sub) {
      return ((ParameterDescriptor) sub).node instanceof FormattedNumberSource;
   }
}
