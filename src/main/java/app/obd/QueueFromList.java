package app.obd;

import java.io.Serializable;

/**
 * Turns a list into a queue holding the same elements in the same order.
 */
public final class QueueFromList extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object list) {
        ArrayCursor queue = new ArrayCursor();
        for (ListNode node = (ListNode) list; !node.isEmpty(); node = (ListNode) node.tail()) {
            queue.add(node.head());
        }
        return queue;
    }
}
