/*
 * A linked sequence walked cell by cell: value is the first element, next the rest, and hasMore
 * is false at the empty end.
 */
package app.obd;

public interface SeqLike extends LinkedSeq {
    default boolean hasMore() {
        return !isEmpty();
    }

    default Object value() {
        return head();
    }

    default Object next() {
        return tail();
    }
}
