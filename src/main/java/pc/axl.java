/*
 * Iterator over a linked list held in ydd: it has more elements while the current node is a vjt.
 */
package pc;

import java.util.NoSuchElementException;

public final class axl extends yl2 {
    public zi ydd;

    public axl(zi list) {
        this.ydd = list;
    }

    @Override
    public final boolean hasNext() {
        return this.ydd instanceof vjt;
    }

    @Override
    public final Object next() {
        // next returns the node's head from jcu and moves ydd to the rest of the list from jps_2,
        // so repeated calls walk the list once.
        if (this.ydd instanceof vjt) {
            Object head = this.ydd.jcu();
            this.ydd = this.ydd.jps_2();
            return head;
        } else {
            throw new NoSuchElementException("next on empty iterator");
        }
    }
}
