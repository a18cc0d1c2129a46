/*
 * Value record with four final fields, exposed through a product interface. productElement indexes
 * the fields 0 to 3, productIterator walks them, and toString formats through
 * BigIntFactory.formatTerm. equals compares all four fields, and hashCode mixes the same four in
 * the same order.
 */
package app.obd;

import java.io.Serializable;

public final class KeyedRecord implements ProductLike, Serializable {
    public final ValueNode first;
    public final ParameterRecord second;
    public final String third;
    public final boolean fourth;

    public KeyedRecord(ValueNode key, ParameterRecord parameters, String str2, boolean z3) {
        this.first = key;
        this.second = parameters;
        this.third = str2;
        this.fourth = z3;
    }

    @Override
    public final String productPrefix() {
        String simpleName = KeyedRecord.class.getSimpleName();
        return simpleName;
    }

    @Override
    public final int productArity() {
        int i = 4;
        return i;
    }

    @Override
    public final Object productElement(int i) {
        Object obj;
        switch (i) {
            case 0:
                obj = this.first;
                break;
            case 1:
                obj = this.second;
                break;
            case 2:
                obj = this.third;
                break;
            case 3:
                // Index 3 boxes the boolean into a Boolean. Any index outside 0 to 3 throws
                // IndexOutOfBoundsException whose message is the index, for example "4".
                Boolean types = this.fourth;
                obj = types;
                break;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
        return obj;
    }

    @Override
    public final IndexIterator productIterator() {
        Registry.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed and mixes each field's hash in declaration order. fourth is
        // encoded as 1231 or 1237, the values Boolean.hashCode uses, and avalanche then finishes
        // the hash with the field count 4.
        int i3 = HashUtil.mix(-889275714, HashUtil.hashObject(this.first));
        int intHash = HashUtil.hashObject(this.second);
        int i4 = HashUtil.mix(i3, intHash);
        int strHash = HashUtil.hashObject(this.third);
        int i5 = HashUtil.mix(i4, strHash);
        int i6 = HashUtil.mix(i5, this.fourth ? 1231 : 1237);
        int i7 = HashUtil.avalanche(i6, 4);
        return i7;
    }

    @Override
    public final String toString() {
        Registry.INSTANCE.getClass();
        String obj = BigIntFactory.formatTerm(this);
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bl;
        // Identical references are equal at once. Otherwise the other object must be a KeyedRecord
        // whose first, second, third and fourth match in that order, where first and third also
        // match when both are null.
        if (this != obj) {
            if (obj instanceof KeyedRecord) {
                KeyedRecord other = (KeyedRecord) obj;
                if (this.first != null ? this.first.equals(other.first) : other.first == null) {
                    if (this.second.equals(other.second)) {
                        if (this.third != null ? this.third.equals(other.third) : other.third == null) {
                            if (this.fourth == other.fourth) {
                                bl = true;
                                return bl;
                            }
                        }

                    }
                }
            }
            bl = false;
            return bl;
        } else {
            bl = true;
            return bl;
        }
    }
}
