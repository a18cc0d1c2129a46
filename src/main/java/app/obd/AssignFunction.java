/*
 * Applies the incoming Pair2 to the target's current value, stores the result back into that same
 * target, and returns the target.
 */
package app.obd;

import java.io.Serializable;

public final class AssignFunction extends AbstractFunction implements Serializable {
   public final WrappedState target;

   public AssignFunction(WrappedState target) {
      super();
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      Pair2 pair = (Pair2) value;
      this.target.value = this.target.value.appendPair(pair);
      return this.target;
   }
}
