package app.obd;

/**
 * Result of a clear that had nothing to clear: no code group of the module answered.
 */
public final class NotRanResult extends BaseKey {
    public static NotRanResult instance;

    static {
        new NotRanResult();
    }

    public NotRanResult() {
        instance = this;
    }

    @Override
    public final String toString() {
        return "NotRanResult";
    }
}
