package app.obd;

public final class ValueMatcher extends MatcherBase {
    public static ValueMatcher INSTANCE;

    static {
       new ValueMatcher();
    }

    public ValueMatcher() {
      INSTANCE = this;
   }

    @Override
    public final boolean acceptsNone(FrameCode frame) {
      // acceptsNone is always false. accepts and rejects defer entirely to NegatedPredicate.
      return false;
   }

    @Override
    public final boolean accepts(FrameCode frame) {
      return NegatedPredicate.INSTANCE.accepts(frame);
   }

    @Override
    public final boolean rejects(FrameCode frame) {
      return NegatedPredicate.INSTANCE.rejects(frame);
   }
}
