package pc;

import java.util.NoSuchElementException;

public final class tgt extends yl2 {
    public boolean ydd = true;
    public final Object jcu;
    /**
     * True only until the first next(). A second next() throws NoSuchElementException.
     */
    public final boolean hasNext() {
        return this.ydd;
    }

    public final Object next() {
        if (this.ydd) {
            this.ydd = false;
            return this.jcu;
        }
        xyq ignored = ze0.jcu.ydd;
        throw new NoSuchElementException("next on empty iterator");
    }

    public tgt(Object elem) {
        this.jcu = elem;
        super();
    }
}
