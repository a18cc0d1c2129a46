/*
 * Builder that collects values in insertion order while skipping duplicates. A ListBuffer keeps
 * the order and a key set records what has been seen; both are seeded from the starting list.
 * getValue turns the buffer into an EmptyListSet by repeatedly prepending onto the shared empty
 * holder.
 */
package app.obd;

public final class ListBuilder2 implements ItemSink {
    public final ListBuffer sink;
    public final key buffer;


    public ListBuilder2(EmptyListSet list) {
        this.sink = (ListBuffer) new ListBuffer().head((CollectionView) list).build();
        // The seen-set starts with the seed elements, so values already in the seed list are
        // rejected later.
        this.buffer = (key) ElementDrainer.drainInto(new key(), list);
    }

    @Override
    public void setCount(int count) {}

    @Override
    public void addListener(PairCombiner c) {
        SizeWriter.writeSize(this, c);
    }

    @Override
    public void addListenerAt(PairCombiner c, int offset) {
        SizeWriter.writeSizeOffset(offset, this, c);
    }

    @Override
    public void setCountBounded(int count, SizeSource bound) {
        SizeWriter.writeClampedSize(count, this, bound);
    }

    @Override
    public ValueBuilder withConverter(CollectionView converter) {
        return ElementDrainer.convertWith(this, converter);
    }

    @Override
    public final ListBuilder2 withValue(Object v) {

        // A value already seen leaves both the buffer and the set unchanged.
        if (this.buffer.containsElement(v)) {
            return this;
        }
        this.sink.append(v);

        this.buffer.getClass();
        PutNullable.put(this.buffer, v);

        return this;
    }

    @Override
    public final EmptyListSet getValue() {
        ListBuffer source = this.sink;
        EmptyFactory2 factory = EmptyFactory2.instance;
        EmptyListSet result = DefaultHolder.instance;
        ListNode node = source.first;
        // prepend every buffered element onto the result
        while (!node.isEmpty()) {
            Object raw = node.getHead();
            PathNode next = new PathNode(result, raw);
            node = (ListNode) node.getTail();
            result = next;
        }

        return result;
    }
}
