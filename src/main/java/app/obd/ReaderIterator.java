package app.obd;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads the next character code from a LazyTokenStream's reader, -1 at the end of the input (the
 * read that the stream's character iterator repeats).
 */
public final class ReaderIterator extends FontHintsBase {
    public final LazyTokenStream source;

    public ReaderIterator(LazyTokenStream source) {
        this.source = source;
    }

    @Override
    public Object call() {
        try {
            return source.openReader().read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
