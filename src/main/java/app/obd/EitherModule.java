package app.obd;

/**
 * The either module (LeftValue or EitherRight results) that Clock loads at start.
 */
public final class EitherModule {
    public static EitherModule INSTANCE;

    static {
        new EitherModule();
    }

    public EitherModule() {
        INSTANCE = this;
    }
}
