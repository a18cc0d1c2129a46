/*
 * Provides a static factory that pairs any object with a string in a new Pair2; the singleton
 * instance is recorded when the class loads.
 */
package app.obd;

public final class StatusFactory {
    public static StatusFactory instance;
    public static StatusFactory INSTANCE;

    static {
        new StatusFactory();
    }

    public StatusFactory() {
        instance = this;
        INSTANCE = this;
    }

    public static Pair2 of(Object first, String second) {
        return new Pair2(first, second);
    }
}
