/*
 * Static helpers over ListNode chains, each walking head and tail until isEmpty: index lookup,
 * predicate tests, equality search, folding, prefix and length checks, and index searches. Element
 * equality in contains and startsWith treats identical references as equal, a null element as
 * equal only to null, and routes Number and Character through NumberUtils before falling back to
 * equals.
 */
package app.obd;

import java.util.NoSuchElementException;

public abstract class ListOps {
    public static Object elementAt(ListNode list, int index) {
        // drop runs before the index check, so a negative index still calls drop and is then
        // rejected. Example: index 2 on [a, b] drops to empty and throws.
        ListNode rest = list.drop(index);
        if (index >= 0 && !rest.isEmpty()) {
            return rest.head();
        }
        throw new IndexOutOfBoundsException(String.valueOf(Integer.valueOf(index)));
    }

    public static boolean allMatch(ListNode list, Function pred) {
        for (; !list.isEmpty(); list = (ListNode) list.tail()) {
            // Stops at the first element whose result is false; an empty list gives true.
            if (!NumberUtils.toBoolean(pred.apply(list.head()))) {
                return false;
            }
        }
        return true;
    }

    public static boolean anyMatch(ListNode list, AbstractFunction pred) {
        for (; !list.isEmpty(); list = (ListNode) list.tail()) {
            // Returns true at the first match; an empty list gives false.
            if (NumberUtils.isTrue(pred.apply(list.head()))) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(ListNode list, Object element) {
        for (; !list.isEmpty(); list = (ListNode) list.tail()) {
            Object head;
            if ((head = list.head()) == element ? true
                    : head == null ? false
                    : head instanceof Number ? NumberUtils.equalsNumber((Number) head, element)
                    : head instanceof Character ? NumberUtils.equalsChar((Character) head, element) : head.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public static Option findFirst(ListNode list, Function pred) {
        for (; !list.isEmpty(); list = (ListNode) list.tail()) {
            if (NumberUtils.isTrue(pred.apply(list.head()))) {
                // head() is read again for the result after the predicate accepted it.
                return new Description(list.head());
            }
        }
        return NoneValue.instance;
    }

    public static Object foldLeft(ListNode list, Object acc, TimestampComparator2 op) {
        for (; !list.isEmpty(); list = (ListNode) list.tail()) {
            // The accumulator stays on the left of each element: for [1, 2] the result is
            // op(op(acc, 1), 2).
            acc = op.compare(acc, list.head());
        }
        return acc;
    }

    public static Object last(ListNode list) {
        if (!list.isEmpty()) {
            ListNode rest = (ListNode) list.tail();
            // last trails current by one node, so when current becomes empty last is the final
            // node; an empty list throws NoSuchElementException instead.
            Sequence last = list;
            ListNode next;
            for (ListNode current = rest; !current.isEmpty(); current = next) {
                next = (ListNode) current.tail();
                last = current;
            }
            return last.head();
        }
        throw new NoSuchElementException();
    }

    public static boolean startsWith(ListNode list, ByteList other) {
        // Returns true only for the same elements in the same order and the same length; the
        // identical reference returns true at once, and non-LinkedSeq arguments go to
        // sameElements.
        if (other instanceof LinkedSeq) {
            LinkedSeq that;
            if (list != (that = (LinkedSeq) other)) {
                Object left;
                Object right;
                for (; !list.isEmpty() && !that.isEmpty() && ((left = list.head()) == (right = that.head()) ? true
                        : left == null ? false
                        : left instanceof Number ? NumberUtils.equalsNumber((Number) left, right)
                        : left instanceof Character ? NumberUtils.equalsChar((Character) left, right) : left.equals(right)); list = (ListNode) list.tail(), that = (LinkedSeq) that.tail()) {}
                // A list left non-empty means either an unequal element or a length difference, so
                // the result is false.
                if (!list.isEmpty() || !that.isEmpty()) {
                    return false;
                }
            }
            return true;
        }
        return SequenceUtils.sameElements(list, other);
    }

    public static int compareLength(ListNode list, int len) {
        // A negative len always counts as shorter than the list, giving 1. Otherwise at most len
        // nodes are walked: [a, b] with len 3 gives -1, len 2 gives 0, len 1 gives 1.
        if (len < 0) {
            return 1;
        }
        int i = 0;
        while (true) {
            if (i == len) {
                if (list.isEmpty()) {
                    return 0;
                }
                return 1;
            }
            if (list.isEmpty()) {
                return -1;
            }
            i++;
            list = (ListNode) list.tail();
        }
    }

    public static boolean hasAtLeast(ListNode list, int size) {
        // True only when size is non-negative and countUpTo(size) is positive; a negative size
        // gives false without calling countUpTo.
        if (size >= 0 && list.countUpTo(size) > 0) {
            return true;
        }
        return false;
    }

    public static int countLeadingMatches(ListNode list, AbstractFunction pred) {
        int count = 0;
        // drop(0) starts at the head, and counting stops at the first failing element. Example:
        // predicate x < 3 on [1, 2, 5, 1] gives 2.
        for (ListNode current = list.drop(0); !current.isEmpty() && NumberUtils.isTrue(pred.apply(current.head())); current = (ListNode) current.tail()) {
            count++;
        }
        return count;
    }

    public static int indexOfFirstMatch(ListNode list, AbstractFunction pred) {
        int index = 0;
        for (ListNode current = list.drop(0); !current.isEmpty(); current = (ListNode) current.tail()) {
            // The result is the zero-based index of the first match, or -1 when nothing matches or
            // the list is empty.
            if (NumberUtils.isTrue(pred.apply(current.head()))) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static int lastIndexOfMatchBefore(ListNode list, AbstractFunction pred, int maxIndex) {
        int index = 0;
        int lastMatch = -1;
        // Scans indices 0 through maxIndex inclusive and keeps the latest match. Example: matches
        // at 1 and 4 with maxIndex 3 give 1; a negative maxIndex gives -1.
        for (; !list.isEmpty() && index <= maxIndex; list = (ListNode) list.tail(), index++) {
            if (NumberUtils.isTrue(pred.apply(list.head()))) {
                lastMatch = index;
            }
        }
        return lastMatch;
    }
}
