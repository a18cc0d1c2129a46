package app.obd;

import java.io.Serializable;

/**
 * Reduces a described value to the start and end time of its spec, the order of the history lists.
 */
public final class ValuePairMapper extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p1) {
      DescribedValue it = (DescribedValue)p1;
      return new Pair2(it.getSpec().startTime, it.getSpec().endTime);
   }
}
