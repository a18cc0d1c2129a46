/*
 * Immutable pair of a CommandTask and an Option, read by position through productElement and an
 * IndexIterator. hashCode and toString are delegated to BigIntFactory, while equals compares both
 * fields with null-aware equality.
 */
package app.obd;

import java.io.Serializable;

public final class Pair3 implements ProductLike, Serializable {
    public final CommandTask _1;
    public final Option _2;

    public Pair3(CommandTask commandTask, Option option) {
        this._1 = commandTask;
        this._2 = option;
    }

    @Override
    public final String productPrefix() {
        // Pair3.class.getSimpleName() gives "Pair3".
        return Pair3.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int n) {
        // Index 0 gives _1 and index 1 gives _2; any other index, such as 2, throws
        // IndexOutOfBoundsException with the index as its message.
        if (n != 0) {
            if (n != 1) {
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
            }
            return this._2;
        }
        return this._1;
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory bigIntFactory = BigIntFactory.INSTANCE;
        bigIntFactory.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        BigIntFactory bigIntFactory = BigIntFactory.INSTANCE;
        bigIntFactory.getClass();
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final String toString() {
        BigIntFactory bigIntFactory = BigIntFactory.INSTANCE;
        bigIntFactory.getClass();
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object is equal at once; otherwise the other object must be a Pair3 whose
        // fields both match, two nulls counting as equal.
        if (this != obj) {
            if (obj instanceof Pair3) {
                CommandTask first = this._1;
                Pair3 other = (Pair3) obj;
                if (first == null ? other._1 == null : first.equals(other._1)) {
                    Option second = this._2;
                    if (second == null ? other._2 == null : second.equals(other._2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
