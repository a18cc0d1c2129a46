/*
 * Frame-kind checker with a shared instance in INSTANCE. It never treats a frame as literal-like
 * and passes the operand and keyword checks unchanged to NegatedPredicate.INSTANCE.
 */
package app.obd;

public final class ValueMatcher extends ObjectKindChecker {
    public static ValueMatcher INSTANCE;

    static {
       new ValueMatcher();
    }

    public ValueMatcher() {
      INSTANCE = this;
   }

    @Override
    public final boolean isLiteralLike(FrameCode frame) {
      return false;
   }

    @Override
    public final boolean isOperandLike(FrameCode frame) {
      return NegatedPredicate.INSTANCE.isOperandLike(frame);
   }

    @Override
    public final boolean isKeywordLike(FrameCode frame) {
      return NegatedPredicate.INSTANCE.isKeywordLike(frame);
   }
}
