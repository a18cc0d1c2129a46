package app.obd;

import java.io.Serializable;

/**
 * Reduces a described value to the name and unit of its spec.
 */
public final class ValuePairMapper extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p1) {
      DescribedValue it = (DescribedValue)p1;
      return new NamedValue(it.getSpec().name, it.getSpec().unit);
   }
}
