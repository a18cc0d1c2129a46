/*
 * Appends objects into a 32-way trie of arrays and turns the result into a LazyChain. withValue
 * fills the 32-slot tail block. When that block is full, withValue links it under the level arrays
 * items, values, buffer, cache and store, adding a top level and raising depth as the offset
 * grows. getValue hands the blocks and the depth to BlockPointers. The accessor pairs expose these
 * fields under interface names: getData is the tail and getSize is the depth, not the element
 * count.
 */
package app.obd;

public final class ObjectVector implements ItemSink, ArrayBuffer {
    /**
     * Starts as a single level: the tail only, empty, with no higher arrays allocated.
     */
    public ObjectVector() {
        this.depth = 1;
        this.tailOffset = 0;
        this.tailCount = 0;
    }

    @Override
    public final Object getValue() {
        // Stored elements equal the tail's start offset plus its fill. After 40 appends tailOffset
        // is 32 and tailCount is 8, which gives 40.
        final int size = this.tailOffset + this.tailCount;
        switch (size) {
            case 0:
                // An empty builder returns the shared zero value instead of a new chain.
                return OriginProvider.instance.zero;
        }
        final LazyChain result = new LazyChain(0, size, 0);
        BlockPointers.initFrom(result, this, this.getSize());
        // With one level the tail holds everything; with more levels the chain is also positioned
        // on the last index, size - 1.
        if (this.depth > 1) {
            BlockPointers.gotoPosition(result, 0, size - 1);
        }
        return result;
    }

    /**
     * Index of the first element held in tail; withValue raises it by 32 each time it links a full
     * tail.
     */
    public int tailOffset;
    public int tailCount;
    /**
     * Number of trie levels in use, from 1 and raised by withValue up to 6.
     */
    public int depth;
    /**
     * The block that receives appends; withValue swaps in a fresh 32-slot array through setData
     * after linking the full one.
     */
    public Object[] tail = new Object[32];
    public Object[] items;
    public Object[] values;
    public Object[] buffer;
    public Object[] cache;
    public Object[] store;

    @Override
    public final int getSize() {
        return this.depth;
    }

    @Override
    public final void setSize(int size) {
        this.depth = size;
    }

    @Override
    public final Object[] getData() {
        return this.tail;
    }

    @Override
    public final void setData(Object[] data) {
        this.tail = data;
    }

    @Override
    public final Object[] getItems() {
        return this.items;
    }

    @Override
    public final void setItems(Object[] items) {
        this.items = items;
    }

    @Override
    public final Object[] getValues() {
        return this.values;
    }

    @Override
    public final void setValues(Object[] values) {
        this.values = values;
    }

    @Override
    public final Object[] getBuffer() {
        return this.buffer;
    }

    @Override
    public final void setBuffer(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object[] getCache() {
        return this.cache;
    }

    @Override
    public final void setCache(Object[] cache) {
        this.cache = cache;
    }

    @Override
    public final Object[] getStore() {
        return this.store;
    }

    @Override
    public final void setStore(Object[] store) {
        this.store = store;
    }

    @Override
    public final Object[] copyOf(Object[] source) {
        final Object[] copy;
        System.arraycopy(source, 0, copy = new Object[source.length], 0, source.length);
        return copy;
    }

    @Override
    public final void setCount(int count) {}

    @Override
    public final void addListener(PairCombiner hint) {
        SizeWriter.writeSize(this, hint);
    }

    @Override
    public final void addListenerAt(PairCombiner hint, int delta) {
        SizeWriter.writeSizeOffset(delta, this, hint);
    }

    @Override
    public final ObjectVector withValue(final Object elem) {
        int count;
        if ((count = this.tailCount) >= this.tail.length) {
            // The tail block is full: link it into the trie, adding a level when needed.
            final int offset = this.tailOffset;
            final int newOffset = offset + 32;
            // The XOR exposes the highest bit that changes as the offset advances, and that bit
            // decides how many levels need a new path. From 32 to 64 the XOR is 96, under 1024, so
            // only items changes. From 992 to 1024 it is 2016, so items and values both get new
            // arrays.
            final int changed = offset ^ newOffset;
            if (changed < 1024) {
                // On the first overflow the old tail becomes slot 0 of a new items array, and
                // depth becomes 2.
                if (this.getSize() == 1) {
                    this.setItems(new Object[32]);
                    this.getItems()[0] = this.getData();
                    this.setSize(this.getSize() + 1);
                }
                this.setData(new Object[32]);
                // Bits 5 to 9 of the new offset pick the slot; offset 32 gives slot 1, next to the
                // old block in slot 0.
                this.getItems()[newOffset >> 5 & 0x1F] = this.getData();
            } else if (changed < 32768) {
                // Growing from two to three levels first moves the old items array into slot 0 of
                // a new values array, then builds the new path.
                if (this.getSize() == 2) {
                    this.setValues(new Object[32]);
                    this.getValues()[0] = this.getItems();
                    this.setSize(this.getSize() + 1);
                }
                this.setData(new Object[32]);
                this.setItems(new Object[32]);
                this.getItems()[newOffset >> 5 & 0x1F] = this.getData();
                this.getValues()[newOffset >> 10 & 0x1F] = this.getItems();
            } else if (changed < 1048576) {
                if (this.getSize() == 3) {
                    this.setBuffer(new Object[32]);
                    this.getBuffer()[0] = this.getValues();
                    this.setSize(this.getSize() + 1);
                }
                this.setData(new Object[32]);
                this.setItems(new Object[32]);
                this.setValues(new Object[32]);
                this.getItems()[newOffset >> 5 & 0x1F] = this.getData();
                this.getValues()[newOffset >> 10 & 0x1F] = this.getItems();
                this.getBuffer()[newOffset >> 15 & 0x1F] = this.getValues();
            } else if (changed < 33554432) {
                if (this.getSize() == 4) {
                    this.setCache(new Object[32]);
                    this.getCache()[0] = this.getBuffer();
                    this.setSize(this.getSize() + 1);
                }
                this.setData(new Object[32]);
                this.setItems(new Object[32]);
                this.setValues(new Object[32]);
                this.setBuffer(new Object[32]);
                this.getItems()[newOffset >> 5 & 0x1F] = this.getData();
                this.getValues()[newOffset >> 10 & 0x1F] = this.getItems();
                this.getBuffer()[newOffset >> 15 & 0x1F] = this.getValues();
                this.getCache()[newOffset >> 20 & 0x1F] = this.getBuffer();
            } else {
                // An XOR of 2^30 or more would need a seventh level, which this class lacks, so
                // the append fails.
                if (changed >= 1073741824) {
                    throw new IllegalArgumentException();
                }
                if (this.getSize() == 5) {
                    this.setStore(new Object[32]);
                    this.getStore()[0] = this.getCache();
                    this.setSize(this.getSize() + 1);
                }
                this.setData(new Object[32]);
                this.setItems(new Object[32]);
                this.setValues(new Object[32]);
                this.setBuffer(new Object[32]);
                this.setCache(new Object[32]);
                this.getItems()[newOffset >> 5 & 0x1F] = this.getData();
                this.getValues()[newOffset >> 10 & 0x1F] = this.getItems();
                this.getBuffer()[newOffset >> 15 & 0x1F] = this.getValues();
                this.getCache()[newOffset >> 20 & 0x1F] = this.getBuffer();
                this.getStore()[newOffset >> 25 & 0x1F] = this.getCache();
            }
            // The new empty tail starts at newOffset, and the reset count puts the element below
            // into slot 0.
            this.tailOffset = newOffset;
            count = 0;
            this.tailCount = count;
        }
        this.tail[count] = elem;
        this.tailCount = count + 1;
        return this;
    }

    @Override
    public final ItemSink mapResult(AbstractFunction mapping) {
        return new MappingWrapper(this, mapping);
    }

    @Override
    public final void putEntry(int size, AbstractSequence bound) {
        SizeWriter.writeClampedSize(size, this, bound);
    }
}
