package app.obd;

import java.io.Serializable;

/**
 * Routes each input to one of two sinks through withValue: matching when the predicate holds,
 * rest otherwise (partition).
 */
public final class ConditionalFunction2 extends AbstractFunction implements Serializable {
   public final ItemSink matching;
   public final ItemSink rest;
   public final Function predicate;

   public ConditionalFunction2(ItemSink matching, ItemSink rest, Function predicate) {
      super();
      this.matching = matching;
      this.rest = rest;
      this.predicate = predicate;
   }

   @Override
   public final Object apply(Object o) {
      return (NumberUtils.toBoolean(this.predicate.apply(o)) ? this.matching : this.rest).withValue(o);
   }
}
