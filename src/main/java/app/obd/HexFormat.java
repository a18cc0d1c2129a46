/*
 * Acts as a stateless serializer singleton, created once when the class loads, whose serialize
 * delegates to KLineFrames.encodeShortFrame. The product methods describe an object with no
 * elements.
 */
package app.obd;

import java.io.Serializable;

public final class HexFormat extends ByteSerializer implements ProductLike, Serializable {
    public static HexFormat instance;

    @Override
    public String toString() {
        return "H";
    }

    public HexFormat() {
        instance = this;
    }

    @Override
    public int hashCode() { return -1212285898; }

    @Override
    public String productPrefix() { return HexFormat.class.getSimpleName(); }

    @Override
    public int productArity() { return 0; }

    @Override
    public Object productElement(int index) {
        // Arity is zero, so every index, including 0, is rejected.
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public Descriptor productIterator() { return new Descriptor(this); }

    static {
        new HexFormat();
    }

    @Override
    public byte[] serialize(FrameKey frame) {
        return KLineFrames.encodeShortFrame(frame);
    }
}
