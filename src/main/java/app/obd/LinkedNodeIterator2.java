/*
 * Walks a ConsList from its head, returning each element once and advancing by replacing current
 * with the node's tail; iteration ends when current reports it is empty.
 */
package app.obd;

public final class LinkedNodeIterator2 extends Iterator {
    public ConsList current;

    public LinkedNodeIterator2(ConsList current) {
        this.current = current;
    }

    @Override
    public final boolean hasNext() {
        return this.current.isNotEmpty();
    }

    @Override
    public final Object next() {
        ConsList node = this.current;
        Object head = node.head;
        this.current = node.tail;
        return head;
    }
}
