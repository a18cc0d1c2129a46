package app.obd;

import java.io.Serializable;

/**
 * A sequence as a function from index to element.
 */
public final class SeqFunction extends AbstractFunction implements Serializable {
    public final AbstractSeq seq;

    public SeqFunction(AbstractSeq seq) {
        this.seq = seq;
    }

    @Override
    public Object apply(Object index) {
        return this.seq.get(index);
    }
}
