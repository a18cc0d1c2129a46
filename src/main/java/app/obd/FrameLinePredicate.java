package app.obd;

import java.io.Serializable;

/**
 * True for a line of a multi-frame reply, which starts with its hex frame index and a colon
 * ("1:4A4D5A...").
 */
public final class FrameLinePredicate extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        String line = (String) value;
        return line.length() >= 2 && line.charAt(1) == ':' && HexCodec2.isHexDigit(line.charAt(0));
    }
}
