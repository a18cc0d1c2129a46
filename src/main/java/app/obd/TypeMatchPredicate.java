package app.obd;

import java.io.Serializable;

/**
 * Matches frames whose code equals the expected one.
 */
public final class TypeMatchPredicate extends Function1Base implements Serializable {
    public final FrameType expectedType;

    public TypeMatchPredicate(final FrameType target) {
        super();
        this.expectedType = target;
    }

    /**
     * Accepts only an EcuFrame whose converted code equals expectedType.code. applyOrElse must
     * keep this same test.
     */
    @Override
    public final boolean isDefinedAt(final Object o) {
        final FrameCode frame = (FrameCode) o;
        if (frame instanceof EcuFrame) {
            final EcuFrame ecuFrame = (EcuFrame) frame;
            if (Conversions.toCode(CoreConfig.instance, ecuFrame.code) == expectedType.code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object applyOrElse(final Object o, final UnaryFunction fallback) {
        final FrameCode frame = (FrameCode) o;
        if (frame instanceof EcuFrame) {
            final EcuFrame ecuFrame = (EcuFrame) frame;
            if (Conversions.toCode(CoreConfig.instance, ecuFrame.code) == expectedType.code) {
                // Returns the unconverted code; any other frame is passed to fallback.
                return ecuFrame.code;
            }
        }
        return fallback.apply(frame);
    }
}
