/*
 * Abstract FrameCode subtype built from one byte, which is passed unchanged to FrameCode.
 */
package app.obd;

public abstract class AbstractByteKey extends FrameCode {
    public AbstractByteKey(byte value) {
        super(value);
    }
}
