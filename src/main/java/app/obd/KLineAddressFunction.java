/*
 * Converts each value to a byte and wraps it as a ByteFrameId. A single instance is created at
 * class initialisation, and toString gives a fixed name.
 */
package app.obd;

import java.io.Serializable;

public final class KLineAddressFunction extends Function1Base implements Serializable {

    public static KLineAddressFunction instance;

    static {
        new KLineAddressFunction();
    }

    public KLineAddressFunction() {
        instance = this;
    }

    @Override
    public final String toString() {
        return "FunctionalKLineAddressCode";
    }

    @Override
    public final Object apply(Object value) {
        byte code = NumberUtils.toByte(value);
        return new ByteFrameId(code);
    }
}
