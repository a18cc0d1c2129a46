/*
 * Empty Node singleton: isEmpty is true and tail throws UnsupportedOperationException, so callers
 * must test isEmpty before calling tail.
 */
package app.obd;

public final class EmptyStream extends Node {
    public static EmptyStream INSTANCE;

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object tail() {
        throw new UnsupportedOperationException("tail of empty stream");
    }

    static {
        new EmptyStream();
    }

    public EmptyStream() {
        super();
        INSTANCE = this;
    }
}
