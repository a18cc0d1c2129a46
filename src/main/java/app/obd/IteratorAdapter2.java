/*
 * Turns a map's entry iterator into an iterator over its values, in the map's own iteration order,
 * by returning the second part of each pair.
 */
package app.obd;

/**
 * Итератор по значениям коллекции, представленной отображением.
 */
public final class IteratorAdapter2
        extends Iterator {

    public final ImmutableHashMap iterator;

    @Override
    public boolean hasNext() { return this.iterator.hasNext(); }

    @Override
    public Object next() { return ((Pair2) this.iterator.next()).getSecond(); }

    public IteratorAdapter2(AbstractReadOnlyMap collectionData) {
        this.iterator = collectionData.iterator();
    }

}
