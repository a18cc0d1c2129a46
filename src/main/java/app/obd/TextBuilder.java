/*
 * Collects appended elements into one String: withValue appends each element's text and returns
 * the same builder for chaining, and getValue or result read the text so far without clearing it.
 */
package app.obd;

/**
 * Builds a String from chars (or any values, by their text) appended one at a time.
 */
public final class TextBuilder implements ItemSink {
    public final StringBuilder builder;

    public TextBuilder(int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    @Override
    public ItemSink withValue(Object elem) {
        builder.append(elem);
        return this;
    }

    @Override
    public Object getValue() {
        return builder.toString();
    }

    public String result() {
        return builder.toString();
    }

    @Override
    public void setCount(int size) {
        // Only reserves room for size chars; the text itself is left unchanged.
        builder.ensureCapacity(size);
    }

    @Override
    public void addListener(PairCombiner coll) {
        SizeWriter.writeSize(this, coll);
    }

    @Override
    public void addListenerAt(PairCombiner coll, int delta) {
        SizeWriter.writeSizeOffset(delta, this, coll);
    }
}
