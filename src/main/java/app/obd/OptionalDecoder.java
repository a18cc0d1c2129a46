/*
 * Wraps a decoding function. The byte array is boxed as BytesValue and passed to inner, and the
 * result becomes a Description of its bytes only if it is a ByteArrayValue4. Any other result
 * gives NoneValue.
 */
package app.obd;

import java.io.Serializable;

public final class OptionalDecoder extends AbstractFunction implements Serializable {
    public final AbstractFunction inner;

    public final Object apply(Object obj) {
        FrameCode byteArrayValue = (FrameCode) this.inner.apply(new BytesValue((byte[]) obj));
        if (byteArrayValue instanceof ByteArrayValue4) {
            return new Description(((ByteArrayValue4) byteArrayValue).bytes);
        }
        return NoneValue.instance;
    }

    public OptionalDecoder(Context differentialContext, AbstractFunction inner) {
        this.inner = inner;
    }
}
