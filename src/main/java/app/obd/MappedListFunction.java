/*
 * The tail of a lazily mapped stream: maps the next cell's head only when the stream is read that
 * far, and leaves the rest to a new MappedListFunction.
 */
package app.obd;

import java.io.Serializable;

public final class MappedListFunction extends FontHintsBase implements Serializable {
    public final Node cell;
    public final AbstractFunction function;

    public MappedListFunction(Node cell, AbstractFunction function) {
        this.cell = cell;
        this.function = function;
    }

    @Override
    public final Object call() {
        Node rest = (Node) this.cell.tail();
        if (rest.isEmpty()) {
            return EmptyStream.INSTANCE;
        }
        return new LazyHolder3(this.function.apply(rest.head()), new MappedListFunction(rest, this.function));
    }
}
