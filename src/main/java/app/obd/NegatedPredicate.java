package app.obd;

/**
 * Sorts frames by their kind byte with ObjectKindChecker's sets, and names every frame that is
 * not keyword-like in isNever, so every frame falls in exactly one of those two groups.
 */
public final class NegatedPredicate extends ObjectKindChecker {
    public static NegatedPredicate INSTANCE;

    @Override
    public final boolean isNever(FrameCode frame) {
        // Exact complement of isKeywordLike.
        return !isKeywordLike(frame);
    }

    static {
        new NegatedPredicate();
    }

    public NegatedPredicate() {
        INSTANCE = this;
    }
}
