/*
 * Base for one-byte frame codes: withPrefix emits the code followed by defaultBytes, and toString
 * adds getDetail in parentheses only when it is non-empty.
 */
package app.obd;

public abstract class FrameCode implements ProductLike {

    public final byte code;

    public FrameCode(byte code) {
        this.code = code;
    }

    public byte getCode() { return code; }

    public byte[] defaultBytes() {
        return new byte[0];
    }

    public final byte[] withPrefix() {
        byte first = getCode();
        byte[] tail = defaultBytes();
        byte[] buffer = new byte[tail.length + 1];
        buffer[0] = first;
        System.arraycopy(tail, 0, buffer, 1, tail.length);
        return buffer;
    }

    /**
     * A NegativeResponse matches when the other code equals its serviceId. Otherwise the other
     * code must have bit 0x40 clear and must equal this code once 0x40 is set, so another code
     * 0x21 matches this code 0x61.
     */
    public final boolean isCompatibleWith(FrameCode other) {
        if (this instanceof NegativeResponse e) {
            return other.getCode() == e.serviceId;
        }
        byte otherCode = other.getCode();
        byte ownCode = getCode();
        return (otherCode & 0x40) == 0
                && ((otherCode & 0xFF) | 0x40) == (ownCode & 0xFF);
    }

    public String getDetail() { return ""; }

    @Override
    public final String toString() {
        String d = getDetail();
        if (d.isEmpty()) {
            return productPrefix();
        }
        StringBuilder sb = StringBuilders.withCapacity("", 16);
        sb.append(productPrefix());
        sb.append("(");
        sb.append(d);
        sb.append(")");
        return sb.toString();
    }
}
