/*
 * Abstract base for set collections that fixes kind, naming, rendering, equality and hashing, and
 * turns sequence conversions into copies. Subclasses supply plus, minus and emptyInstance along
 * with size, iteration and withValue. include and addInt both lead into withValue. toSeq, toBuffer
 * and toMutable rely on size(), on asCollection() returning this set, and on emptyInstance()
 * yielding an ItemSink.
 */
package app.obd;

public abstract class AbstractSetBase2 extends AbstractSequence implements TraversableBase, ViewLike, ElementStream, SetContract, ItemSink, Cloneable {
    @Override
    public CollectionKind getKind() {
        return KeyProvider.instance;
    }

    @Override
    public final ItemSink toMutable() {
        // emptyInstance() must return an ItemSink, or this cast throws ClassCastException; the
        // sink is whatever emptyInstance builds, and this set's elements are not added to it.
        ItemSink sink = (ItemSink) this.emptyInstance();
        return sink;
    }

    @Override
    public final void setCount(int i) {
    }

    @Override
    public final void addListener(PairCombiner combiner) {
        SizeWriter.writeSize(this, combiner);
    }

    @Override
    public final void addListenerAt(PairCombiner combiner, int i) {
        SizeWriter.writeSizeOffset(i, this, combiner);
    }

    @Override
    public final ValueBuilder withConverter(CollectionView view) {
        ValueBuilder builder = ElementDrainer.drainInto(this, view);
        return builder;
    }

    @Override
    public final NodeCollection toSeq() {
        // Delegates to toBuffer, so the sequence is a new ObjectArrayBuffer rather than this set
        // itself.
        NodeCollection buffer = this.toBuffer();
        return buffer;
    }

    @Override
    public final MutableSeq toBuffer() {
        // The buffer is presized to size(), then filled from asCollection(), which is this set.
        ObjectArrayBuffer buffer = new ObjectArrayBuffer(this.size());
        buffer.withConverter(this.asCollection());
        return buffer;
    }

    @Override
    public final Object fold(ElementFunction function, Loader loader) {
        return IterableSupport.fold(this, function, loader);
    }

    @Override
    public boolean isEmpty() {
        if (this.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String typeName() {
        String name = "Set";
        return name;
    }

    @Override
    public final String toString() {
        String text = IterableSupport.render(this);
        return text;
    }

    @Override
    public boolean sameElements(ElementStream stream) {
        return this.iterator().sameElements(stream);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = SetEquality.equalSets(this, obj);
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the element stream with Murmur3Hasher using a fixed seed, while equals goes
        // through SetEquality; both are final, so subclasses cannot change one without the other.
        Murmur3Hasher hasher = Murmur3Hasher.INSTANCE;
        ElementStream stream = this.toElementStream();
        hasher.getClass();
        int hashStream = Murmur3Hasher.hashStream(stream, 83010);
        return hashStream;
    }

    @Override
    public final void addInt(int i) {
        // The int is boxed to Integer before include, so addInt(3) adds the Integer 3 through
        // withValue.
        this.include(Integer.valueOf(i));
    }

    @Override
    public CollectionView asCollection() {
        return this;
    }

    @Override
    public final TraversableBase asIterable() {
        return this;
    }

    @Override
    public final void putEntry(int i, AbstractSequence frame) {
        SizeWriter.writeClampedSize(i, this, frame);
    }

    public abstract AbstractSetBase2 plus(Object obj);

    public abstract AbstractSetBase2 minus(Object obj);

    /** Adds one element (+=); addInt boxes ints through it. */
    public void include(Object element) {
        withValue(element);
    }

    /** A new empty set of this kind (what toMutable starts from). */
    public abstract Object emptyInstance();
}
