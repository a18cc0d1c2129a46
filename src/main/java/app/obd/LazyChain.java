package app.obd;

import java.io.Serializable;

/**
 * The immutable vector: elements index until size of a 32-way trie (depth levels of blocks, see
 * BlockPointers) that the vector builder ObjectVector fills. Dropping from the front shares the
 * trie; appending rebuilds through the given builder factory.
 */
public final class LazyChain extends AbstractSeq implements Displayable, CharView, ArrayBuffer, Serializable {
    /** Trie position of the first element. */
    public final int index;
    /** Trie position after the last element. */
    public final int size;
    /** The position last moved to. */
    public int focus;
    public int depth;
    public Object[] data;
    public Object[] items;
    public Object[] values;
    public Object[] buffer;
    public Object[] cache;
    public Object[] store;

    public LazyChain(int index, int size, int focus) {
        this.index = index;
        this.size = size;
        this.focus = focus;
        this.depth = 1;
        this.data = new Object[32];
    }

    public int length() {
        return this.size - this.index;
    }

    @Override
    public boolean isEmpty() {
        return this.size <= this.index;
    }

    public Object valueAt(int i) {
        if (i < 0 || i >= length()) {
            throw new IndexOutOfBoundsException(String.valueOf(i));
        }
        this.focus = this.index + i;
        return BlockPointers.elementAt(this, this.index + i);
    }

    public Object elementAt(int i) {
        return valueAt(i);
    }

    @Override
    public Object first() {
        if (isEmpty()) {
            throw new UnsupportedOperationException("empty.head");
        }
        return valueAt(0);
    }

    public Object head() {
        return first();
    }

    @Override
    public ElementIterator iterator() {
        return new RangeIterator(this, 0, length());
    }

    /** The elements from trie position cut on (drop from the front); the trie is shared. */
    public LazyChain skipTo(int cut) {
        LazyChain rest = new LazyChain(cut, this.size, cut);
        BlockPointers.initFrom(rest, this, this.depth);
        return rest;
    }

    /** A new vector of these elements followed by element (:+), from the factory's builder. */
    public Object combine(Object element, Loader factory) {
        ItemSink builder = factory.load(this);
        int length = length();
        for (int i = 0; i < length; i++) {
            builder.withValue(valueAt(i));
        }
        builder.withValue(element);
        return builder.getValue();
    }

    @Override
    public int getSize() {
        return this.depth;
    }

    @Override
    public void setSize(int depth) {
        this.depth = depth;
    }

    @Override
    public Object[] getData() {
        return this.data;
    }

    @Override
    public void setData(Object[] data) {
        this.data = data;
    }

    @Override
    public Object[] getItems() {
        return this.items;
    }

    @Override
    public void setItems(Object[] items) {
        this.items = items;
    }

    @Override
    public Object[] getValues() {
        return this.values;
    }

    @Override
    public void setValues(Object[] values) {
        this.values = values;
    }

    @Override
    public Object[] getBuffer() {
        return this.buffer;
    }

    @Override
    public void setBuffer(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object[] getCache() {
        return this.cache;
    }

    @Override
    public void setCache(Object[] cache) {
        this.cache = cache;
    }

    @Override
    public Object[] getStore() {
        return this.store;
    }

    @Override
    public void setStore(Object[] store) {
        this.store = store;
    }

    @Override
    public Object[] copyOf(Object[] source) {
        Object[] copy = new Object[source.length];
        System.arraycopy(source, 0, copy, 0, source.length);
        return copy;
    }
}
