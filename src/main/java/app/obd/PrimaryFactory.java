package app.obd;

/**
 * The init generator AbstractFilter's defaults describe: always the plain 200-baud wake-up
 * (EmptyMarker5), which waits for the K-line echo instead of a fixed time.
 */
public final class PrimaryFactory extends AbstractFilter {
    public static PrimaryFactory INSTANCE;

    static {
        new PrimaryFactory();
    }

    public PrimaryFactory() {
        INSTANCE = this;
    }
}
