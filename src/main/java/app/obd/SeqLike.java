/*
 * A linked sequence walked cell by cell: value is the first element, next the rest, and hasMore
 * is false at the empty end. The queries below walk the cells the same way; a kind with a faster
 * path overrides them.
 */
package app.obd;

public interface SeqLike extends LinkedSeq, ByteList, StatusSequence, StatusProvider, LinearCollection, TraversableCollection, CollectionRepr {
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

    /** seq: the list itself. */
    default StatusSequence getStatus() {
        return this;
    }

    // ListBuilder's and ValueList's names for the cell walks (lengthCompare, apply, segmentLength,
    // indexWhere, lastIndexWhere, contains); a kind with a faster path overrides them.
    default int byteAt(int len) {
        return lengthCompare(len);
    }

    default int countUpTo(int len) {
        return lengthCompare(len);
    }

    /** The element index cells in. */
    default Object valueAt(int index) {
        SeqLike cell = this;
        for (int i = 0; i < index && !cell.isEmpty(); i++) {
            cell = (SeqLike) cell.tail();
        }
        if (index < 0 || cell.isEmpty()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return cell.head();
    }

    default Object elementAt(int index) {
        return valueAt(index);
    }

    default Object get2(int index) {
        return valueAt(index);
    }

    default Object first() {
        return head();
    }

    default boolean contains(Object item) {
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail()) {
            if (java.util.Objects.equals(cell.head(), item)) {
                return true;
            }
        }
        return false;
    }

    /** segmentLength: how many elements from from on satisfy predicate in a row. */
    default int indexOf(Function predicate, int from) {
        int i = 0;
        int count = 0;
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail(), i++) {
            if (i < from) {
                continue;
            }
            if (!NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                break;
            }
            count++;
        }
        return count;
    }

    /** prefixLength. */
    default int indexOfFirst(Function predicate) {
        return indexOf(predicate, 0);
    }

    /** indexWhere from an index. */
    default int indexOfFrom(Function predicate, int from) {
        int i = 0;
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail(), i++) {
            if (i >= from && NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                return i;
            }
        }
        return -1;
    }

    /** indexWhere. */
    default int indexOfTask(AbstractFunction predicate) {
        return indexOfFrom(predicate, 0);
    }

    /** lastIndexWhere. */
    default int indexOfLast(Function predicate) {
        int last = -1;
        int i = 0;
        for (SeqLike cell = this; !cell.isEmpty(); cell = (SeqLike) cell.tail(), i++) {
            if (NumberUtils.toBoolean(predicate.apply(cell.head()))) {
                last = i;
            }
        }
        return last;
    }

    default int lastIndexOf(Function predicate) {
        return indexOfLast(predicate);
    }

    default LinearCollection toLinearCollection() {
        return this;
    }

    default TraversableCollection toTraversable() {
        return this;
    }

    default TraversableCollection asTraversable() {
        return this;
    }
}
