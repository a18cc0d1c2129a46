package app.obd;

/**
 * Cached result of an output control that ran ("+"); stored as code 1 in the module cache file.
 */
public final class PlusSymbol extends BaseCode {
    public static PlusSymbol INSTANCE;

    static {
        new PlusSymbol();
    }

    public PlusSymbol() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "+";
    }
}
