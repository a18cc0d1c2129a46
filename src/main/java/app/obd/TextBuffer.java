package app.obd;

/**
 * A growing text. Callers append to the underlying builder, which they reach as builder or
 * buffer; both name the same object.
 */
public final class TextBuffer {
    public final StringBuilder builder;
    public final StringBuilder buffer;
    public final StringBuilder text;

    public TextBuffer(int capacity) {
        this.builder = new StringBuilder(capacity);
        this.buffer = this.builder;
        this.text = this.builder;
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

    public String toString() {
        return this.builder.toString();
    }
}
