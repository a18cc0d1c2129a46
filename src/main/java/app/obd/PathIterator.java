package app.obd;

import java.util.NoSuchElementException;

/**
 * Walks the list back to front through last() and rest(), and stops at the EmptyList singleton.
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
            Object result = currentElems.last();
            this.currentElems = (Response) currentElems.rest();
            return result;
        } else {
            throw new NoSuchElementException("next on empty Iterator");
        }
    }


    public PathIterator(ElementBuffer y) {
        // An empty head is replaced by EmptyList.instance because hasNext compares by reference.
        this.currentElems = y.head.isEmpty() ? EmptyList.instance : y.head;
    }
}
