/*
 * Calls mapper on a value only when predicate's target returns true for it, and otherwise returns
 * Unit. A null predicate result counts as false.
 */
package app.obd;

import java.io.Serializable;

public final class ConditionalMapper3 extends AbstractFunction implements Serializable {
   public final ScopedExecutor predicate;
   public final AbstractFunction mapper;

   public ConditionalMapper3(ScopedExecutor predicate, AbstractFunction mapper){
      super();
      this.predicate = predicate;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object v){
      return NumberUtils.toBoolean(this.predicate.target.apply(v)) ? this.mapper.apply(v) : Unit.INSTANCE;
   }
}
