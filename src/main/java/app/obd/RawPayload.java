/*
 * Represents a frame code carrying an arbitrary byte payload. defaultBytes gives that payload as
 * the frame body, and getDetail renders the code in hex followed by the payload text. The product
 * methods expose the code and payload in that order, and hashCode mixes both.
 */
package app.obd;

import java.io.Serializable;

public final class RawPayload extends FrameCode implements Serializable {
    public final byte[] payload;
    
    @Override
    public final byte getCode() {
        return super.code;
    }
    
    @Override
    public final byte[] defaultBytes() {
        // The stored array itself is returned, so a caller that changes it changes this frame too.
        return payload;
    }
    
    @Override
    public final String getDetail() {
        // The payload text comes from CipherHelper.decrypt with HexCodec3 and a single-space
        // separator.
        String payloadHex = CipherHelper.decrypt(CoreConfig.instance, payload, HexCodec3.instance, " ");
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        // The string produced is the code's hex, then ", ", then the payload text; the builder
        // starts empty with capacity 16.
        builder.append(HexCodec3.instance.toHex(super.code));
        builder.append(", ");
        builder.append(payloadHex);
        return builder.toString();
    }
    
    public RawPayload(byte code, byte[] payload) {
        super(code);
        this.payload = payload;
    }
    
    @Override
    public final String productPrefix() {
        return RawPayload.class.getSimpleName();
    }
    
    @Override
    public final int productArity() {
        return 2;
    }
    
    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                // The code is boxed so that callers of productElement always receive an Object.
                return Byte.valueOf(super.code);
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
        // The hash starts from a fixed seed, mixes in the code and then the payload hash, and
        // finishes with an arity of 2.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, (super.code)), HashUtil.hashObject(payload)), 2);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RawPayload) {
                RawPayload that = (RawPayload) other;
                if (super.code == that.code && payload == that.payload) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
