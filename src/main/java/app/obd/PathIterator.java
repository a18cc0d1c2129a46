package app.obd;

import java.util.NoSuchElementException;

/**
 * Walks the list front to back through head() and tail(), and stops at the EmptyList singleton.
 */
public final class PathIterator extends Iterator {

    public Response currentElems;

    @Override
    public boolean hasNext() {
        return this.currentElems != EmptyList.instance;
    } 

    @Override
    public Object next() {
        if (hasNext()) {
            Object result = currentElems.head();
            this.currentElems = (Response) currentElems.tail();
            return result;
        } else {
            throw new NoSuchElementException("next on empty Iterator");
        }
    }


    public PathIterator(ListBuffer y) {
        // An empty head is replaced by EmptyList.instance because hasNext compares by reference.
        this.currentElems = y.head.isEmpty() ? EmptyList.instance : y.head;
    }
}
