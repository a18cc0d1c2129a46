package app.obd;

/**
 * A growing text. Callers append to the underlying builder, which they reach as builder or
 * buffer; both name the same object.
 */
public final class TextBuffer implements ItemSink {
    public final StringBuilder builder;
    public final StringBuilder buffer;

    public TextBuffer(int capacity) {
        this.builder = new StringBuilder(capacity);
        this.buffer = this.builder;
    }

    public final TextBuffer append(String text) {
        this.builder.append(text);
        return this;
    }

    public final TextBuffer append(Object value) {
        this.builder.append(String.valueOf(value));
        return this;
    }

    public final int length() {
        return this.builder.length();
    }

    public final boolean isEmpty() {
        return this.builder.length() == 0;
    }

    /** As a builder of characters (Scala's StringBuilder): its result is the text. */
    @Override
    public final TextBuffer withValue(Object elem) {
        return append(elem);
    }

    @Override
    public final Object getValue() {
        return this.builder.toString();
    }

    @Override
    public final void setCount(int size) {
        this.builder.ensureCapacity(size);
    }

    @Override
    public final void addListener(PairCombiner coll) {
        SizeWriter.writeSize(this, coll);
    }

    @Override
    public final void addListenerAt(PairCombiner coll, int delta) {
        SizeWriter.writeSizeOffset(delta, this, coll);
    }

    public String toString() {
        return this.builder.toString();
    }
}
