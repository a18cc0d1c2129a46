package app.obd;

import java.io.Serializable;

/**
 * Predef-style helpers the library reaches through one shared instance: half-open int ranges and
 * array copies.
 */
public final class AthFactory implements Serializable {
    public static AthFactory instance;
    public static AthFactory INSTANCE;

    static {
        new AthFactory();
    }

    public AthFactory() {
        instance = this;
        INSTANCE = this;
    }

    /**
     * from until to, step 1: range(0, 3) holds 0, 1 and 2.
     */
    public static EncodeResult range(int from, int to) {
        return new EncodeResult(from, to, 1);
    }

    public static EncodeResult create(int from, int to) {
        return range(from, to);
    }

    public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }
}
