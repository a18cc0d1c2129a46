/*
 * Query whose computation goes through an IndexMatcher built from the attempt count. compute wraps
 * this step and the context in a DelayedComputation and lets the matcher select the result.
 */
package app.obd;

public final class DelayedStep extends AbstractQuery {
   public final FormattedNumberSource source;
   public final IndexMatcher retryPolicy;

   public DelayedStep(int attempts, FormattedNumberSource source) {
      super(CommonLabels.INSTANCE.EMPTY);
      this.source = source;
      this.retryPolicy = new IndexMatcher(attempts);
   }

   @Override
   public Option compute(KeyedBytes context) {
      return this.retryPolicy.select(context, new DelayedComputation(this, context));
   }

   @Override
   public HexDumper emptyResult() {
      // The same matcher object also serves as the empty result.
      return this.retryPolicy;
   }
}
