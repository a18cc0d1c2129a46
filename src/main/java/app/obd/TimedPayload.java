/*
 * Holds a timestamp, a tag and a byte array, exposed as a three-element product in that order.
 * hashCode mixes all three fields from a fixed seed. equals compares the timestamp by value, the
 * tag null-safely with equals and data by array identity, so two payloads with equal but separate
 * byte arrays are not equal.
 */
package app.obd;

import java.io.Serializable;

public final class TimedPayload implements ProductLike, Serializable {
    public final long timestamp;
    public final ValueNode tag;
    public final byte[] data;

    public TimedPayload(long timestamp, ValueNode tag, byte[] data) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.data = data;
    }

    @Override
    public final String productPrefix() {
        return TimedPayload.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 3;
    }

    @Override
    public final Object productElement(int n) {
        if (n != 0) {
            if (n == 1) {
                return tag;
            }
            if (n == 2) {
                return data;
            }
            throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
        // Index 0 boxes the timestamp to a Long; indices other than 0, 1 and 2 throw
        // IndexOutOfBoundsException.
        return timestamp;
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // A fixed seed is mixed with each field's hash in declaration order, then finished with
        // the field count 3.
        int h = -889275714;
        int j = (int) timestamp;
        // A timestamp that fits in an int hashes as itself; otherwise its high and low halves are
        // XORed, so 1L << 32 gives 1.
        if (j != timestamp) {
            j = (int) (timestamp ^ (timestamp >>> 32));
        }
        h = HashUtil.mixBlock(h, j);
        j = HashUtil.hashObject(tag);
        h = HashUtil.mixBlock(h, j);
        j = HashUtil.hashObject(data);
        h = HashUtil.mixBlock(h, j);
        return HashUtil.avalanche(h, 3);
    }

    @Override
    public final String toString() {
        BigIntFactory.instance.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean res;
        if (this != obj) {
            if (obj instanceof TimedPayload) {
                res = false;
                TimedPayload other = (TimedPayload) obj;
                if (timestamp == other.timestamp && ((tag == null) ? other.tag == null : tag.equals(other.tag))) {
                    if (data == other.data) {
                        res = true;
                        return res;
                    }
                }
            } else {
                return false;
            }
        } else {
            res = true;
            return res;
        }
        return res;
    }
}
