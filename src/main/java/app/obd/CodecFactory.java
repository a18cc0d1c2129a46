package app.obd;

/**
 * Array helpers. Callers touch the singleton before the static copies; copy (also called copyRange)
 * moves count elements from one array into another like System.arraycopy.
 */
public final class CodecFactory {
    public static CodecFactory INSTANCE;
    public static CodecFactory instance;

    static {
        new CodecFactory();
    }

    public CodecFactory() {
        INSTANCE = this;
        instance = this;
    }

    public static void copy(Object src, int srcPos, Object dest, int destPos, int count) {
        System.arraycopy(src, srcPos, dest, destPos, count);
    }

    public static void copyRange(Object src, int srcPos, Object dest, int destPos, int count) {
        copy(src, srcPos, dest, destPos, count);
    }
}
