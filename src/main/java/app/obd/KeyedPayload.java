/*
 * Represents a frame whose body is a tag byte followed by a payload. It always uses the code
 * TypeTags.instance.encodedCode33. getDetail shows the tag in hex and the payload bytes separated
 * by spaces. equals compares the tag and the payload contents, and the product methods expose the
 * tag and payload in that order.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedPayload extends FrameCode implements Serializable {
    public final byte tag;
    public final byte[] payload;
    
    @Override
    public final byte[] defaultBytes() {
        // Tag byte followed by the payload
        byte[] bytes = new byte[BigIntFactory.arrayLength(payload) + 1];
        BigIntFactory.arrayUpdate(bytes, 0, Byte.valueOf(tag));
        // A copy is made, so changes to the returned array never reach the stored payload.
        ArrayOps.copy(payload, 0, bytes, 1, BigIntFactory.arrayLength(payload));
        return bytes;
    }
    
    @Override
    public final String getDetail() {
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        // The tag goes first in hex, then ", ", then the payload bytes joined with single spaces.
        builder.append(HexCodec3.instance.toHex(this.tag));
        builder.append(", ");
        builder.append(
            HexCodec3.instance.join(
                CoreConfig.ofBytes(this.payload),
                " "
            )
        );
        return builder.toString();
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyedPayload) {
            KeyedPayload payloadObj = (KeyedPayload) other;
            // Payloads are compared element by element as sequences, so distinct arrays with equal
            // bytes count as equal.
            if (tag == payloadObj.tag
                    && Equality.equalsSeq(
                        (ArrayKey) ByteFactory.create(CoreConfig.instance, this.payload),
                        (ArrayWrapper) CoreConfig.ofBytes(payloadObj.payload)
                    )) {
                return true;
            }
            return false;
        }
        // Any non-KeyedPayload argument, null included, is unequal.
        return false;
    }
    
    @Override
    public final String productPrefix() {
        return KeyedPayload.class.getSimpleName();
    }
    
    @Override
    public final int productArity() {
        return 2;
    }
    
    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return Byte.valueOf(tag);
            case 1:
                return payload;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
    
    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }
    
    @Override
    public final int hashCode() {
        // The hash is seeded with a constant, then the tag and the payload hash are mixed in, and
        // it is finished with an arity of 2.
        return HashUtil.avalanche(
            HashUtil.mixBlock(
                HashUtil.mixBlock(-889275714, tag),
                Arrays.hashCode(payload)
            ),
            2
        );
    }
    
    public KeyedPayload(byte tag, byte[] payload) {
        // The code comes from a shared TypeTags value, so every instance carries the same frame
        // code.
        super(TypeTags.instance.encodedCode33);
        this.tag = tag;
        this.payload = payload;
    }
}
