/*
 * Immutable value pairing a byte code with a localized label. Product access, equality and hashing
 * all cover those two fields. toString shows the label followed by the code in hex inside
 * brackets.
 */
package app.obd;

import java.io.Serializable;

/**
 * A byte code with its label.
 */
public final class TaggedByte implements ProductLike, Serializable {
    public final byte tag;
    public final LocalizedText label;

    public TaggedByte(final byte _tag, final LocalizedText _label) {
        this.tag = _tag;
        this.label = _label;
    }

    public final LocalizedText bracketedLabel() {
        // Appends " [", the tag in hex and "]" to the label through three suffixed calls.
        return label.suffixed(" [").suffixed(HexCodec3.instance.toHex(tag)).suffixed("]");
    }

    @Override
    public final String toString() {
        return bracketedLabel().text;
    }

    @Override
    public final String productPrefix() { return TaggedByte.class.getSimpleName(); }

    @Override
    public final int productArity() { return 2; }

    @Override
    public final Object productElement(final int index) {
        // Index 0 gives the tag, boxed to Byte, and index 1 the label; any other index, such as 2,
        // throws with the index as the message.
        switch (index) {
            case 0: return tag;
            case 1: return label;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Mixes the tag, then the label's hash, into a fixed seed and finalizes with the field
        // count 2, so it covers the same fields equals compares.
        int hash = -889275714;

        hash = HashUtil.mixBlock(hash, this.tag);
        hash = HashUtil.mixBlock(hash, HashUtil.hashObject(this.label));
        return HashUtil.finalizeHash(hash, 2);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof TaggedByte) {
                TaggedByte that = (TaggedByte) other;
                // A null label in this object throws NullPointerException here, because equals is
                // called on it.
                if (this.tag == that.tag && this.label.equals(that.label)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
