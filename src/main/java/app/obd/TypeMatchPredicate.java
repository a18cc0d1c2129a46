package app.obd;

import java.io.Serializable;

/**
 * Matches frames whose code equals the expected one.
 */
public final class TypeMatchPredicate extends Function1Base implements Serializable {
    public final SingleByteCode expectedType;

    public TypeMatchPredicate(final SingleByteCode target) {
        super();
        this.expectedType = target;
    }

    /**
     * Accepts only a 46 reply whose first byte (test id) equals the request's. applyOrElse must
     * keep this same test.
     */
    @Override
    public final boolean isDefinedAt(final Object o) {
        final FrameCode frame = (FrameCode) o;
        if (frame instanceof ByteArrayValue6) {
            final ByteArrayValue6 ecuFrame = (ByteArrayValue6) frame;
            if (ecuFrame.bytes[0] == expectedType.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object applyOrElse(final Object o, final Function fallback) {
        final FrameCode frame = (FrameCode) o;
        if (frame instanceof ByteArrayValue6) {
            final ByteArrayValue6 ecuFrame = (ByteArrayValue6) frame;
            if (ecuFrame.bytes[0] == expectedType.value) {
                // Returns the unconverted code; any other frame is passed to fallback.
                return ecuFrame.bytes;
            }
        }
        return fallback.apply(frame);
    }
}
