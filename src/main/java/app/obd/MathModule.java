package app.obd;

/**
 * The math module the sequences reach before their size arithmetic; it holds no state.
 */
public final class MathModule {
    public static MathModule INSTANCE;

    static {
        new MathModule();
    }

    public MathModule() {
        INSTANCE = this;
    }
}
