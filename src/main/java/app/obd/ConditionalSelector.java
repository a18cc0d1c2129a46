package app.obd;

import java.io.Serializable;

/**
 * Routes each input to one of two sinks through withValue, based on a flag held in a shared
 * BooleanHolder.
 */
public final class ConditionalSelector extends AbstractFunction implements Serializable {
   public final ItemSink ifTrue;
   public final ItemSink ifFalse;
   public final BooleanHolder flag;
   public final PairFactory predicate;

   public ConditionalSelector(ItemSink ifTrue, ItemSink ifFalse, BooleanHolder flag, PairFactory predicate) {
      super();
      this.ifTrue = ifTrue;
      this.ifFalse = ifFalse;
      this.flag = flag;
      this.predicate = predicate;
   }

   @Override
   public final Object apply(Object o) {
      // The flag can only go from true to false. After one input fails the predicate, every later
      // input goes to ifFalse, and && skips evaluating the predicate.
      this.flag.value = this.flag.value && NumberUtils.toBoolean(this.predicate.apply(o));
      return (this.flag.value ? this.ifTrue : this.ifFalse).withValue(o);
   }
}
