/*
 * Gathers collection parts in a ListBuffer and joins them into one stream on getValue. mapTo
 * appends a whole part and withValue wraps a single value into a one-element part. setCount does
 * nothing because nothing is preallocated.
 */
package app.obd;

public final class LazyStream implements ItemSink {
    public final ListBuffer sink;

    public LazyStream() {
        this.sink = new ListBuffer();
    }

    @Override
    public void addListener(PairCombiner pairCombiner) {
        SizeWriter.writeSize(this, pairCombiner);
    }

    @Override
    public void addListenerAt(PairCombiner pairCombiner, int i) {
        SizeWriter.writeSizeOffset(i, this, pairCombiner);
    }

    @Override
    public ValueBuilder mapTo(CollectionView collectionView) {
        this.sink.append(collectionView);
        return this;
    }

    @Override
    public void putEntry(int i, AbstractSequence abstractSequence) {
        SizeWriter.writeClampedSize(i, this, abstractSequence);
    }

    @Override
    public void setCount(int i) {
    }

    @Override
    public LazyStream withValue(Object obj) {
        ListBuffer partsBuffer = this.sink;
        ServiceScope serviceScope = ItemRegistry.instance;
        // The value becomes a one-element array folded with ItemRegistry.instance.pageState, and
        // the folded result must be a Response for the append.
        PrimitiveArray values = CoreConfig.toPayload((Object) new Object[]{obj});
        partsBuffer.append((Response) Lists.foldList(values, serviceScope.pageState));
        return this;
    }

    // A part's elements as a stream (toStream): an iterator's head() is its stream, any other part
    // is drained into a list first.
    private static Node partStream(Object part) {
        if (part instanceof ElementIterator) {
            return ((ElementIterator) part).head();
        } else if (part instanceof AbstractSequence) {
            return ((AbstractSequence) part).toStream();
        }
        ListBuffer elements = new ListBuffer();
        ElementDrainer.drainInto(elements, (CollectionView) part);
        return elements.getSortOrder().toStream();
    }

    @Override
    public Object getValue() {
        Node propertyContainer = this.sink.head.toStream();
        Node propertyContainer2 = propertyContainer;
        ValueExtractor8 valueExtractor = new ValueExtractor8();
        Object result;
        // When the stream's companion builder is not a LazyStream, every part is passed through
        // valueExtractor and drained eagerly into a generic builder. Otherwise the parts are
        // joined lazily.
        if (!(propertyContainer.companion().newBuilder() instanceof LazyStream)) {
            ItemSink itemSink = propertyContainer2.genericBuilder();
            while (!propertyContainer2.isEmpty()) {
                itemSink.mapTo(((ValueCollection) valueExtractor.apply(propertyContainer2.head())).nodes());
                propertyContainer2 = (Node) propertyContainer2.tail();
            }
            result = itemSink.getValue();
        } else if (propertyContainer2.isEmpty()) {
            result = EmptyStream.INSTANCE;
        } else {
            // Skip leading parts whose streams are empty before appending the rest lazily.
            Holder2 holder2 = new Holder2(propertyContainer2);
            // With parts [empty, empty, [a, b], [c]], the loop advances the holder twice and
            // prefix becomes [a, b]. TailSequence then receives the holder positioned at that
            // third part.
            Node prefix = partStream(propertyContainer2.head());
            while (!((Node) holder2.value).isEmpty() && prefix.isEmpty()) {
                Node propertyContainer3 = (Node) ((Node) holder2.value).tail();
                holder2.value = propertyContainer3;
                if (!propertyContainer3.isEmpty()) {
                    prefix = partStream(((Node) holder2.value).head());
                }
            }
            if (((Node) holder2.value).isEmpty()) {
                result = EmptyStream.INSTANCE;
            } else {
                result = prefix.appendLazy(new TailSequence(propertyContainer2, valueExtractor, holder2));
            }
        }
        // Every branch must yield a Node, or this cast throws ClassCastException.
        return (Node) result;
    }
}
