package app.obd;

/**
 * Marks a connect status that came from the adapter itself rather than from a module.
 */
public final class Tracer {
    public static Tracer INSTANCE;

    static {
        new Tracer();
    }

    public Tracer() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "Tracer";
    }
}
