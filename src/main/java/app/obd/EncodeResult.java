/*
 * Models an arithmetic progression of ints from first toward last in steps of step, excluding last
 * unless the object is an IntTriple, which makes it inclusive. The constructor fixes emptiness,
 * element count and the final element once, and every other method reads those fields instead of
 * recomputing them. A size of -1 marks more than Integer.MAX_VALUE elements, which length, get and
 * elementAt refuse via throwTooLong. Slicing methods build new EncodeResult or IntTriple objects
 * and use an EncodeResult with first == last as the empty range.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public class EncodeResult extends AbstractSeq implements Displayable, Serializable {
    public final int first;
    public final int last;
    public final int step;
    public final int size;
    /**
     * The last element actually reached, which can differ from last: 0 until 10 by 3 ends at 9.
     * For an empty range it is first - step.
     */
    public final int finalElement;
    public final boolean isEmptyRange;
    // isEmptyRange under the name the bitmap readers use.
    public final boolean ok;
    // isEmptyRange and first under the names DeltaEncoder and GaugePanel read.
    public final boolean empty;
    public final int start;
    // finalElement under the name the loops of GaugePanel and ModelTable stop at.
    public final int end;

    @Override
    public ListBuilder3 companion() {
        return DefaultProvider.instance;
    }

    @Override
    public Displayable asDisplayable() {
        return this;
    }

    @Override
    public int hashCode() {
        return Murmur3Hasher.INSTANCE.hashIterable(this);
    }

    /**
     * Walks indices 0 up to length(), so an over-long progression throws before iteration starts.
     */
    @Override
    public ElementIterator iterator() {
        return new RangeIterator(this, 0, length());
    }

    /**
     * Copies every element into a new ObjectArrayBuffer sized by length().
     */
    public ObjectArrayBuffer getHead() {
        final ObjectArrayBuffer buffer = new ObjectArrayBuffer(length());
        buffer.elements(((AbstractSequence) this).asCollection());
        return buffer;
    }

    @Override
    public boolean isEmpty() {
        return this.isEmptyRange;
    }

    /**
     * For an empty range this defers to ListOps.last on the empty list instead of
     * returning finalElement.
     */
    public final int lastElement() {
        return this.isEmptyRange
                ? NumberUtils.toInt(ListOps.last(EmptyList.instance))
                : this.finalElement;
    }

    public EncodeResult newProgression(int first, int last, int step) {
        return new EncodeResult(first, last, step);
    }

    @Override
    public int size() {
        return length();
    }

    @Override
    public int length() {
        if (this.size >= 0) {
            return this.size;
        }
        this.throwTooLong();
        // throwTooLong always throws; this statement only lets the branch end without a return
        // value.
        throw null;
    }

    /**
     * Gives an empty range for n <= 0 or an empty range, and this when n covers every element.
     * Otherwise it gives an inclusive IntTriple ending at the nth element, so 0 until 10 by 3 with
     * n = 2 gives 0 to 3, that is 0 and 3.
     */
    @Override
    public EncodeResult take(int n) {
        return n > 0 && !this.isEmptyRange
                ? n >= this.size && this.size >= 0
                ? this
                : new IntTriple(this.first, this.first + (n - 1) * this.step, this.step)
                : new EncodeResult(this.first, this.first, this.step);
    }

    /**
     * Returns this for n <= 0 or an empty range, and an empty range at last when n covers every
     * element. Otherwise it starts at first + step * n with the same last, so 0 until 10 by 3 with
     * n = 3 starts at 9.
     */
    public final EncodeResult dropFirst(final int n) {
        return n > 0 && !this.isEmptyRange
                ? n >= this.size && this.size >= 0
                ? new EncodeResult(this.last, this.last, this.step)
                : newProgression(this.first + this.step * n, this.last, this.step)
                : this;
    }

    /**
     * Compares by content, so 0 until 10 by 3 equals the inclusive 0 to 9 by 3 because first, last
     * element and step match. The step is ignored when the range holds one element.
     */
    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (other instanceof EncodeResult) {
            if (this.isEmptyRange && ((EncodeResult) other).isEmptyRange) {
                result = true;
            } else if (this.isEmptyRange != ((EncodeResult) other).isEmptyRange) {
                result = false;
            } else {
                result = this.first == ((EncodeResult) other).first &&
                        this.lastElement() == ((EncodeResult) other).lastElement() &&
                        (this.first == this.lastElement() ||
                                this.step == ((EncodeResult) other).step);
            }
            if (result) {
                return true;
            }
        } else if (Checks.isEqual(this, other)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        String suffix;
        // Prints at most 512 elements; the ellipsis appears when there are more, or when size is
        // -1.
        if (this.size <= 512 && (this.isEmptyRange || this.size >= 0)) {
            suffix = ")";
        } else {
            suffix = ", ... )";
        }
        return SeqUtils.joinStrings(this.take(512), "Range(", ", ", suffix);
    }

    @Override
    public boolean contains(final Object element) {
        final int value = NumberUtils.toInt(element);
        return !this.isEmptyRange
                && (this.step > 0
                ? value >= this.first && value <= this.finalElement
                : value <= this.first && value >= this.finalElement)
                && ((long) value - this.first) % this.step == 0L;
    }

    @Override
    public ByteList asView(final Object value) {
        return (ByteList) value;
    }

    @Override
    public ExtendedSource asExtended() {
        return this;
    }

    @Override
    public DiagProtocol asProtocolView() {
        return this;
    }

    @Override
    public ByteList asByteList() {
        return this;
    }

    @Override
    public DiagProtocol asDiagProtocol() {
        return this;
    }

    @Override
    public ByteList asList() {
        return this;
    }

    @Override
    public ByteList getSource() {
        return this;
    }

    @Override
    public ByteList asSequence() {
        return this;
    }

    /**
     * Runs inclusively from the last element back to first with the step negated, so 0 until 10 by
     * 3 becomes 9, 6, 3, 0.
     */
    @Override
    public ByteList reversed() {
        return this.isEmptyRange
                ? this
                : new IntTriple(this.lastElement(), this.first, -this.step);
    }

    /**
     * Keeps the last n elements: n <= 0 gives an empty range, and a known size drops the first
     * size - n, so 0 until 10 by 3 with n = 1 leaves 9. When the size is unknown, the new start is
     * computed directly.
     */
    @Override
    public Object takeRight(int n) {
        if (n <= 0) {
            return new EncodeResult(this.first, this.first, this.step);
        } else if (this.size >= 0) {
            return this.dropFirst(this.size - n);
        } else {
            final int lastItem = this.lastElement();
            // Computed in long so that stepping back n - 1 times cannot wrap; if the start would
            // fall before first, the whole range is returned.
            final long newLast = (long) lastItem - (long) this.step * (n - 1);
            return (this.step <= 0 || !(newLast < (long) this.first)) && (this.step >= 0 || !(newLast > (long) this.first))
                    ? new IntTriple((int) newLast, lastItem, this.step)
                    : this;
        }
    }

    @Override
    public Object tail() {
        if (!this.isEmptyRange) {
            return this.dropFirst(1);
        } else {
            throw new UnsupportedOperationException("tail of empty list");
        }
    }

    @Override
    public Object skipFirst(final int n) {
        return this.dropFirst(n);
    }

    /**
     * Index i maps to first + i * step, so index 2 of 0 until 10 by 3 gives 6.
     */
    @Override
    public Object get(final Object element) {
        final int index = NumberUtils.toInt(element);
        if (this.size < 0) {
            this.throwTooLong();
            throw null;
        } else if (index >= 0 && index < this.size) {
            return this.first + index * this.step;
        } else {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public Object elementAt(int index) {
        if (this.size < 0) {
            this.throwTooLong();
            throw null;
        } else if (index >= 0 && index < this.size) {
            return this.first + index * this.step;
        } else {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public Object head() {
        if (!this.isEmptyRange) {
            return this.first;
        } else {
            throw new NoSuchElementException("head of empty list");
        }
    }

    @Override
    public Object last() {
        return this.lastElement();
    }

    /**
     * Builds a message of the form first until last by step, with "to" in place of "until" for an
     * inclusive IntTriple, and always ends by throwing IllegalArgumentException.
     */
    public final void throwTooLong() {
        StringBuilder sb = StringBuilders.newBuilder("", 16);
        final TextSequence pattern = new TextSequence("%d %s %d by %s");
        final Object[] args = new Object[]{
                this.first,
                this instanceof IntTriple ? "to" : "until",
                this.last,
                this.step};
        sb.append(TextUtils.format(pattern, CoreConfig.toPayload((Object) args)));
        sb.append(": seqs cannot contain more than Int.MaxValue elements.");
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Splits at the first element that fails the predicate. With 0 until 10 by 3 and x < 5, the
     * walk stops at 6, end is 6, and the halves are 0 to 3 and 6 to 9. The loop halts at the last
     * element, so value never steps past it.
     */
    @Override
    public Pair2 span(final PairFactory predicate) {
        int value = this.first;
        // end is one step past the last element that satisfies the predicate
        long end;
        if (!this.isEmptyRange) {
            final int lastItem = this.lastElement();
            while (value != lastItem && NumberUtils.toBoolean(predicate.apply(value))) {
                value += this.step;
            }
            if (value == lastItem && NumberUtils.toBoolean(predicate.apply(value))) {
                // Kept in long because one step past the last element can exceed the int range.
                end = (long) value + this.step;
            } else {
                end = value;
            }
        } else {
            end = value;
        }

        final long first = this.first;
        int compareValue = end < first ? -1 :
                end == first ? 0 :
                        1;
        // No element passed, so the first half is empty and the second is the whole range; an
        // empty range always lands here.
        if (compareValue == 0) {
            return new Pair2(
                    new EncodeResult(this.first, this.first, this.step),
                    this);
        }
        // splitAt is the last element that passed; when it is the final element, everything passed
        // and the second half is empty.
        final int splitAt = (int) (end - this.step);
        if (splitAt == this.lastElement()) {
            final int lastItem = this.lastElement();
            return new Pair2(
                    this,
                    new EncodeResult(lastItem, lastItem, this.step));
        }
        return new Pair2(
                new IntTriple(this.first, splitAt, this.step),
                new IntTriple(splitAt + this.step, this.lastElement(), this.step));
    }

    /**
     * Stops by equality with finalElement before adding step again, so the loop never computes a
     * value past the end that could overflow.
     */
    @Override
    public void forEach(final Function action) {
        if (!this.isEmptyRange) {
            int current = this.first;
            while (true) {
                action.apply(current);
                if (current == this.finalElement) {
                    break;
                }
                current += this.step;
            }
        }
    }

    /**
     * Decides emptiness first, then rejects a zero step, then derives size and finalElement from
     * first, last and step.
     */
    public EncodeResult(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
        boolean empty;
        // Empty when the step points away from last, or when an exclusive range has first equal to
        // last; an inclusive range with first == last holds one element.
        if (first > last && this.step > 0 || first < last && this.step < 0) {
            empty = true;
        } else if (first == last && !(this instanceof IntTriple)) {
            empty = true;
        } else {
            empty = false;
        }

        this.isEmptyRange = empty;
        this.ok = empty;
        this.empty = empty;
        this.start = first;
        if (this.step == 0) {
            throw new IllegalArgumentException("step cannot be 0.");
        } else {
            if (this.isEmptyRange) {
                this.size = 0;
            } else {
                // Counts the whole steps between first and last, plus one for an inclusive end or
                // a partial step. So 0 until 10 by 3 gives 3 + 1 = 4 elements, while 0 until 9 by
                // 3 gives 3.
                long count = ((long) last - first) / this.step;
                long remainder;
                if (!(this instanceof IntTriple) && ((long) last - first) % this.step == 0L) {
                    remainder = 0L;
                } else {
                    remainder = 1L;
                }
                count += remainder;
                // -1 marks a range whose element count does not fit in an int
                this.size = count > Integer.MAX_VALUE ? -1 : (int) count;
            }
            int lastValue;
            if (this.isEmptyRange) {
                // An empty range records one step before first.
                lastValue = first - this.step;
            } else {
                switch (this.step) {
                    case -1:
                        lastValue = this instanceof IntTriple ? last : (last + 1);
                        break;
                    case 1:
                        lastValue = this instanceof IntTriple ? last : (last - 1);
                        break;
                    default:
                        // A partial last step ends at last - offset, so 0 until 10 by 3 ends at 9.
                        // An exact one ends at last when inclusive and one step earlier when
                        // exclusive, so 0 until 9 by 3 ends at 6.
                        int offset = (int) (((long) last - first) % this.step);
                        if (offset != 0) {
                            lastValue = last - offset;
                        } else if (!(this instanceof IntTriple)) {
                            lastValue = last - this.step;
                        } else {
                            lastValue = last;
                        }
                }
            }
            this.finalElement = lastValue;
            this.end = lastValue;
        }
    }
}
