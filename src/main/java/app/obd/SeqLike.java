/*
 * A linked sequence walked cell by cell: value is the first element, next the rest, and hasMore
 * is false at the empty end. The queries below walk the cells the same way; a kind with a faster
 * path overrides them.
 */
package app.obd;

public interface SeqLike extends LinkedSeq, ByteList {
    default boolean hasMore() {
        return !isEmpty();
    }

    default Object value() {
        return head();
    }

    default Object next() {
        return tail();
    }

    default void forEach(Listener action) {
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail()) {
            action.apply(cell.head());
        }
    }

    default boolean forAll(Listener predicate) {
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail()) {
            if (!NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                return false;
            }
        }
        return true;
    }

    default boolean exists(Listener predicate) {
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail()) {
            if (NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                return true;
            }
        }
        return false;
    }

    default Option find(Listener predicate) {
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail()) {
            if (NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                return new Description(cell.head());
            }
        }
        return NoneValue.instance;
    }

    default int count(Listener predicate) {
        int count = 0;
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail()) {
            if (NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                count++;
            }
        }
        return count;
    }

    /** Negative, zero or positive as the length is below, equal to or above len. */
    default int lengthCompare(int len) {
        if (len < 0) {
            return 1;
        }
        SeqLike cell = this;
        for (int i = 0; i < len; i++) {
            if (cell.isEmpty()) {
                return -1;
            }
            cell = (SeqLike) cell.tail();
        }
        return cell.isEmpty() ? 0 : 1;
    }

    /** The index of the first match at or after from, or -1. */
    default int indexWhere(Listener predicate, int from) {
        int i = 0;
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail(), i++) {
            if (i >= from && NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the last match at or before end, or -1. */
    default int lastIndexWhere(Listener predicate, int end) {
        int last = -1;
        int i = 0;
        for (SeqLike cell = this; !cell.isEmpty() && i <= end; cell = (SeqLike) cell.tail(), i++) {
            if (NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                last = i;
            }
        }
        return last;
    }

    /** head as a list cell names its element field. */
    default Object getScope() {
        return head();
    }

    /** tail as a list cell names its link field. */
    default Object getInner() {
        return tail();
    }

    default SeqLike toLinearSeq() {
        return this;
    }

    /** The name shown before the elements in toString. */
    default String stringPrefix() {
        return Lists.simpleClassName(this);
    }

    default String joinStrings(String separator) {
        return SeqUtils.joinStrings(this, "", separator, "");
    }

    default String joinStrings(String start, String separator, String end) {
        return SeqUtils.joinStrings(this, start, separator, end);
    }

    default TextBuffer appendTo(TextBuffer buffer, String start, String separator, String end) {
        return SeqUtils.addString(this, buffer, start, separator, end);
    }

    /** The sequence itself, as a linear sequence, a collection, or from its representation. */
    default SeqLike toSeqLike() {
        return this;
    }

    default ByteList toCollection() {
        return this;
    }

    default ByteList fromRepr(Object repr) {
        return (ByteList) repr;
    }
}
