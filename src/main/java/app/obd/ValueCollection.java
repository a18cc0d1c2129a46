/*
 * What ++ and flatMap accept: anything whose elements can be read once, in order. The defaults
 * read the elements through SeqUtils, so every SequenceView answers them.
 */
package app.obd;

public interface ValueCollection extends NodeSource {
    /** The collection itself, as the sequential collection a builder adds. */
    default SequenceView getNodes() {
        return (SequenceView) this;
    }

    /** The elements as a stream. */
    default Node getFirst() {
        return IteratorUtils.head(getLast());
    }

    /** The elements as an iterator, over a copy taken now. */
    default ImmutableHashMap getLast() {
        Object[] items = new Object[SeqUtils.count(this)];
        SeqUtils.each(this, new ArrayCollector(items, new IntBox(0)));
        return new ArrayBackedList(items).iterator();
    }

    /** The elements as a stream (the name flatMap uses). */
    default Node nodes() {
        return getFirst();
    }

    default CollectionView toSeq() {
        return getNodes();
    }

    default Node toNode() {
        return getFirst();
    }

    default boolean isEmpty() {
        return SeqUtils.count(this) == 0;
    }

    /** The collection itself, as the collection a builder adds. */
    default CollectionView asCollection() {
        return this;
    }
}
