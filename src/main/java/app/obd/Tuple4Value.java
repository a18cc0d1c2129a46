/*
 * Holds four values, the first of them a Boolean, as an immutable product with positional access,
 * a printed form and value equality. productElement and productIterator expose the fields in order
 * 0 to 3. toString prints them inside parentheses separated by commas. hashCode is delegated to
 * BigIntFactory.hashTerm.
 */
package app.obd;

import java.io.Serializable;

public final class Tuple4Value implements Serializable, ProductLike {

    public final Boolean first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public Tuple4Value(Boolean first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final int productArity() {
        return 4;
    }

    @Override
    public final Object productElement(int n) {
        switch (n) {
            case 0:
                return this.first;
            case 1:
                return this.second;
            case 2:
                return this.third;
            case 3:
                return this.fourth;
            default:
                // Any index outside 0 to 3 throws with the index as the message, so
                // productElement(4) fails with message 4.
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public final String toString() {
        // Fields go through String.valueOf, so nulls print as null: a tuple of true, null, 2 and
        // "a" prints as (true,null,2,a).
        StringBuilder builder = StringBuilders.newBuilder("(", 16);
        builder.append(String.valueOf(first));
        builder.append(",");
        builder.append(String.valueOf(second));
        builder.append(",");
        builder.append(String.valueOf(third));
        builder.append(",");
        builder.append(String.valueOf(fourth));
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final String productPrefix() {
        return "Tuple4";
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    public final boolean canEqual(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        // Equal tuples must hash alike, so any change to the equality rules in equals has to stay
        // consistent with hashTerm.
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once; only another Tuple4Value can match otherwise.
        if (this != other) {
            if (other instanceof Tuple4Value) {
                Tuple4Value another = (Tuple4Value) other;
                Boolean first = this.first;
                Boolean otherFirst = another.first;
                Object second = this.second;
                Object otherSecond = another.second;
                Object third = this.third;
                Object otherThird = another.third;
                Object fourth = this.fourth;
                Object otherFourth = another.fourth;
                // The Boolean matches by reference or equals. Each other field matches when both
                // are the same reference. A null field matches only a null. Numbers and Characters
                // are compared by the NumberUtils helpers instead of equals, and anything else
                // uses its own equals.
                if ((first == otherFirst || (first != null && first.equals(otherFirst)))
                        && (second == otherSecond ? true
                        : second == null ? false
                        : second instanceof Number ? NumberUtils.equalsNumber((Number) second, otherSecond)
                        : second instanceof Character ? NumberUtils.equalsChar((Character) second, otherSecond) : second.equals(otherSecond))
                        && (third == otherThird ? true
                        : third == null ? false
                        : third instanceof Number ? NumberUtils.equalsNumber((Number) third, otherThird)
                        : third instanceof Character ? NumberUtils.equalsChar((Character) third, otherThird) : third.equals(otherThird))
                        && (fourth == otherFourth ? true
                        : fourth == null ? false
                        : fourth instanceof Number ? NumberUtils.equalsNumber((Number) fourth, otherFourth)
                        : fourth instanceof Character ? NumberUtils.equalsChar((Character) fourth, otherFourth) : fourth.equals(otherFourth))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
