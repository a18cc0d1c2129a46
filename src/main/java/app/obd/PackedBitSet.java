/*
 * Keeps a set of non-negative ints as bits in a growable long array, with index i in word i >> 6
 * at bit i & 63. Reads past the end of the array see zero words, and setWord grows the array by
 * doubling. add, setBit, withValue, plusElement and minusElement change this instance, while plus,
 * plusAll and minus work on a copy of the words and leave this one untouched. getKeys, toSet and
 * getValue return this same object.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class PackedBitSet extends AbstractSetBase2 implements Serializable, Copyable, BitSetLike {

    /**
     * Word k holds indices 64k to 64k+63; the array length is the capacity, not the element count.
     */
    public long[] words;

    public final long wordAt(int index) {
        long[] arr = words;
        // Indices at or past the end read as 0, so lookups never need to grow the array.
        return index < arr.length ? arr[index] : 0;
    }

    public final void setWord(int index, long value) {
        // The cap of 0x2000000 words is 2^31 bits, enough for every non-negative int index.
        CoreConfig.instance.require(index < 0x2000000);
        long[] arr;
        if (index >= (arr = words).length) {
            int newLength;
            int oldLength = arr.length;
            // double the capacity until the index fits, capped at 0x2000000 words
            for (newLength = oldLength; index >= newLength; newLength = Math.min(newLength * 2, 0x2000000)) {
            }

            // Example: from length 1, index 5 steps the length through 2 and 4 to 8, and the old
            // words are copied to the start of the new array.
            arr = new long[newLength];
            Formats.INSTANCE.arraycopy(words, 0, arr, 0, oldLength);
            words = arr;
        }
        arr[index] = value;
    }

    /**
     * Returns true only when every index this set yields is also yielded by other; against another
     * PackedBitSet it merges the two iterators, otherwise it falls back to Iterators.containsAll.
     */
    @Override
    public final boolean containsAll(BitSetLike other) {
        if (other instanceof PackedBitSet) {
            PackedBitSet otherSet = (PackedBitSet) other;

            IntComparator cmp;
            if ((cmp = IntComparator.instance) != null || cmp == null) {
                // both iterators yield ascending indices, so walk them side by side
                ElementIterator thisElements = iterator();
                ElementIterator otherElements = otherSet.iterator();

                if (!((Iterator) otherElements).hasNext()) {
                    return !((Iterator) thisElements).hasNext();
                }
                else {
                    final BitSetIterator otherIter = (BitSetIterator) otherElements;
                    Object otherValue = otherIter.next();

                    BitSetIterator thisIter = (BitSetIterator) thisElements;
                    while (thisIter.hasNext()) {
                        Object value = thisIter.next();
                        while (true) {
                            // Smaller values in other are skipped: this {2, 5} against {1, 2, 5,
                            // 9} moves from 1 to 2, then from 2 to 5, and returns true, while this
                            // {3} against {1, 4} reaches 4 > 3 and returns false.
                            int r = IntComparator.instance.compare(value, otherValue);
                            if (r == 0) {
                                break;
                            }
                            if (r < 0) {
                                return false;
                            }
                            else {
                                if (!otherIter.hasNext()) {
                                    return false;
                                }
                                else {
                                    otherValue = otherIter.next();
                                }
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return Iterators.containsAll((Iterator) iterator(), other);
    }

    @Override
    public final int size() {
        int n = 0;
        // Counts set bits word by word, so the cost grows with the array length rather than with
        // the element count.
        for (int i = words.length; i > 0; ) {
            n += Long.bitCount(wordAt(--i));
        }
        return n;
    }

    @Override
    public final boolean isEmpty() {
        // Returns false at the first non-zero word; words whose bits were all cleared still count
        // as empty.
        long[] arr = words;
        EncodeResult range = AthFactory.range(0, arr.length);
        ListBuilder indices = range;
        int count = range.length();
        boolean empty = true;
        for (int i = 0; empty && i < count; i++) {
            // never true here, i < count is checked by the loop
            if (i >= count) {
                throw new NoSuchElementException("next on empty iterator");
            }
            Object index = indices.valueAt(i);
            empty = NumberUtils.isTrue(wordAt(NumberUtils.toInt(index)) == 0L);
        }
        return empty;
    }

    public PackedBitSet() {
        // Math.max(0, 1) is 1, so a new set starts with one word, room for indices 0 to 63.
        words = new long[Math.max(0, 1)];
    }

    public PackedBitSet(long[] words) {
        // Adopts the given array directly, so later writes to this set land in that same array.
        this.words = words;
    }

    /** The mutable set's add (DeltaEncoder marks positions by it): sets the bit in place, true when it was not set. */
    @Override
    public final Object add(Object item) {
        int index = NumberUtils.toInt(item);
        boolean absent = !getBit(index);
        setBit(index);
        return absent;
    }

    public final void setBit(int index) {
        // Negative indices fail the require check; an index that is already set causes no write
        // and no growth.
        CoreConfig.instance.require(index >= 0);
        if (!getBit(index)) {
            int wordIndex = index >> 6;
            // Java masks a long shift to its low six bits, so 1L << index picks bit index & 63;
            // index 70 sets bit 6 of word 1.
            setWord(wordIndex, wordAt(wordIndex) | 1L << index);
        }
    }

    public final boolean getBit(int index) {
        if (index < 0) return false;
        return (wordAt(index >> 6) & (1L << index)) != 0;
    }

    @Override
    public final TextBuffer appendTo(TextBuffer z4, String head, String separator, String tail) {
        z4.builder.append(head);
        String sep = "";
        {
            // Tests every position up to the capacity and writes the separator only between
            // entries, so {1, 3} with head "{", separator ", " and tail "}" gives {1, 3}.
            for (int i = 0, l = words.length * 64; i != l; i++) {
                if (getBit(i)) {
                    z4.builder.append(sep);
                    z4.builder.append(i);
                    sep = separator;
                }
            }
        }
        z4.builder.append(tail);
        return z4;
    }

    @Override
    public final ElementIterator iterator() {

        BitSetIterator i = new BitSetIterator(0, this);
        return i;
    }

    @Override
    public final ByteList toByteList() {

        return toBuffer();
    }

    @Override
    public final AbstractSetBase2 plus(Object value) {

        // Sets the bit on a copy, leaving this set unchanged.
        PackedBitSet res = (PackedBitSet) copyBits();
        res.setBit(NumberUtils.toInt(value));
        return res;
    }

    @Override
    public final BitSetLike plusAll(ElementSource source) {
        return (PackedBitSet) ElementDrainer.drainInto((PackedBitSet) copyBits(), source);
    }

    @Override
    public final boolean contains(Object value) {
        return getBit(NumberUtils.toInt(value));
    }

    @Override
    public final PackedBitSet getKeys() {
        return this;
    }

    @Override
    public final AbstractSetBase2 minus(Object index) {
        PackedBitSet res = (PackedBitSet) copyBits();
        return res.minusElement(index);
    }

    @Override
    public final BitSetLike toSet() {
        return this;
    }

    @Override
    public final void forEach(Listener action) {
        // The unsigned shift >>> empties each word, so the inner loop ends after the word's
        // highest set bit, where a signed shift would keep bit 63 set forever; a word of 0b101 at
        // index 1 calls action with 64 and 66.
        for (int i = 0; i < words.length; i++) {
            long w = wordAt(i);
            int bit = i * 64; // bit number
            while (w != 0) {
                if ((w & 1L) == 1L) {
                    action.apply(bit);
                }
                w = (w >>> 1);
                bit += 1;
            }
        }
    }

    @Override
    public final String typeName() {
        return "BitSet";
    }

    @Override
    public final Object clone() {
        long[] arr = words;
        long[] copy = new long[words.length];
        Formats.INSTANCE.arraycopy(arr, 0, copy, 0, arr.length);
        return new PackedBitSet(copy);
    }

    @Override
    public final Object apply(Object value) {
        return contains(value);
    }

    @Override
    public final Object getValue() {
        return this;
    }

    public final AbstractSetBase2 copyBits() {
        long[] arr = words;
        long[] copy = new long[words.length];
        Formats.INSTANCE.arraycopy(arr, 0, copy, 0, arr.length);
        return new PackedBitSet(copy);
    }

    @Override
    public final ItemSink withValue(Object key) {
        // Unlike plus, this writes into this set and returns it.
        setBit(NumberUtils.toInt(key));
        return this;
    }

    @Override
    public final AbstractSetBase2 plusElement(Object key) {
        setBit(NumberUtils.toInt(key));
        return this;
    }

    @Override
    public final BitSetLike newEmpty() {

        return new PackedBitSet();
    }

    @Override
    public final AbstractSetBase2 minusElement(Object key) {
        int index = NumberUtils.toInt(key);
        CoreConfig.instance.require(index >= 0);
        if (getBit(index)) {
            int wordIndex = index >> 6;
            // ANDs with the inverted mask to clear only that bit; clearing never shrinks the
            // array.
            setWord(wordIndex, wordAt(wordIndex) & ~(1L << index));
        }
        return this;
    }

    @Override
    public final Object emptyInstance() {
        return newEmpty();
    }
}
