package app.obd;

import java.io.Serializable;

/**
 * Hands an entry to the writer when the reader's check accepts it.
 */
public final class EntryVisitor extends AbstractFunction implements Serializable {
    public final EntryReader reader;
    public final Function writer;

    public EntryVisitor(EntryReader reader, Function writer) {
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final Object apply(Object entry) {
        if (NumberUtils.toBoolean(this.reader.check.apply(entry))) {
            this.writer.apply(entry);
        }
        return Unit.INSTANCE;
    }
}
