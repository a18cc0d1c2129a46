/*
 * A singleton marker with no state, recognised only by identity and its fixed toString name.
 */
package app.obd;

import java.io.Serializable;

public final class ByteSignedToIntValueGetter extends AbstractMarker implements Serializable {
    public static ByteSignedToIntValueGetter INSTANCE;

    static {
        new ByteSignedToIntValueGetter();
    }

    public ByteSignedToIntValueGetter() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "ByteSignedToIntValueGetter";
    }
}
