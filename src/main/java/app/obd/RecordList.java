/*
 * A growable array of AnswerRecord. size counts the filled slots, and elements may be longer than
 * size. Every adding method goes through add, which doubles the array when it is full and returns
 * the list so calls can be chained. get and exists look only at the first size slots.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The rows of a data page in display order.
 */
public final class RecordList implements Serializable {
    public AnswerRecord[] elements;
    public int size;

    public RecordList(int capacity) {
        // A capacity of zero or less still gets one slot; a negative value would otherwise throw
        // when the array is created.
        this.elements = new AnswerRecord[Math.max(capacity, 1)];
    }

    public RecordList(AnswerRecord[] records) {
        // The records are cloned, so later writes to the caller's array do not change this list.
        this.elements = records.clone();
        this.size = records.length;
    }

    public final RecordList add(AnswerRecord record) {
        if (this.size == this.elements.length) {
            // A full array of 4 grows to 8; the max with 1 guards against an empty array.
            this.elements = Arrays.copyOf(this.elements, Math.max(this.size * 2, 1));
        }
        this.elements[this.size++] = record;
        return this;
    }

    public final RecordList append(AnswerRecord record) {
        return add(record);
    }

    public final RecordList push(AnswerRecord record) {
        return add(record);
    }

    public final RecordList register(AnswerRecord record) {
        return add(record);
    }

    public final RecordList $plus$eq(AnswerRecord record) {
        return add(record);
    }

    public final int size() {
        return this.size;
    }

    public final AnswerRecord get(int index) {
        // Only indexes at or past size are rejected here, since slots beyond size may hold null.
        if (index >= this.size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return this.elements[index];
    }

    /** True when a row passes the predicate. */
    public final boolean exists(AbstractFunction predicate) {
        for (int i = 0; i < this.size; i++) {
            // The loop stops at the first row whose predicate result NumberUtils.toBoolean reads
            // as true; an empty list returns false.
            if (NumberUtils.toBoolean(predicate.apply(this.elements[i]))) {
                return true;
            }
        }
        return false;
    }
}
