/*
 * Holds a 256-slot Option buffer and counts the items of a collection through one of two paths,
 * chosen by the item count and by whether the owning ToggleSource is enabled. The buffer and owner
 * reach the ItemFilter, ItemCounter and ResponseDecoder helpers through this, and those helpers
 * share one IntBox whose final value is the result.
 */
package app.obd;

public final class CacheArray {
    public final ToggleSource owner;
    public final Option[] buffer;

    public CacheArray(ToggleSource toggleSource) {
        this.owner = toggleSource;
        CodecFactory from = CodecFactory.INSTANCE;
        int i = 256;
        Pid objectType = TypeAdapterRegistry.INSTANCE.adapterFor(Option.class);
        from.getClass();
        PrimitiveDecoderFactory.INSTANCE.getClass();
        ArrayBuilder arrayBuilder = PrimitiveDecoderFactory.createDecoder(objectType);
        arrayBuilder.setCount(i);
        // Every slot gets the same NoneValue instance, so no slot is null after construction.
        for (int i2 = 0; i2 < i; i2++) {
            arrayBuilder.withValue(NoneValue.INSTANCE);
        }
        this.buffer = (Option[]) arrayBuilder.getValue();
    }

    public final int count(CollectionView2 collectionView2, AbstractFunction abstractFunction, CounterSink counterSink) {
        if (!collectionView2.hasItems()) {
            return 0;
        }
        int size = collectionView2.size();
        // With one item or fewer, or with the owner disabled, an empty vector stands in for the
        // filtered list; a one-item input then gives size 1 against list size 0, which forces the
        // fallback path below.
        CollectionView2 list = (size <= 1 || !this.owner.isEnabled()) ? (CollectionView2) ((CatalogItem) ((ObjectVector) Clock.DEFAULT.nodeType.emptyVector()).getValue()) : (CollectionView2) collectionView2.transformWith(new ThmTypeFilter(), PidStreamProvider.DEFAULT.store);
        // The grouped path runs only when filtering kept every item.
        if (list.size() == size) {
            IntBox counter = new IntBox(0);
            Pair2 parts = list.pairs().zipWith(new ItemFilter(this, list));
            Object first = parts.first;
            Object second = parts.second;
            ItemGroup firstGroup = (ItemGroup) first;
            ((ItemGroup) second).forEachItem(new ItemCounter(this, list, abstractFunction, counterSink, counter));
            IndexedGroup group = (IndexedGroup) firstGroup;
            PairCombiner combiner = group;
            group.getClass();
            // walk the remaining groups, feeding each one through the decoder
            ImmutableHashMap it = group.iterator().drop(6);
            Function decoder = new ResponseDecoder(this, list, abstractFunction, counterSink, counter);
            while (it.hasNext()) {
                ByteList byteList = (ByteList) it.next();
                ItemSink asSequence = combiner.newSink();
                asSequence.addListener((CollectionView) byteList);
                decoder.apply(asSequence.getValue());
            }
            return counter.value;
        }
        // Fallback: each non-null stored item goes to SignalStoreFunction together with a fresh
        // counter, and that counter's final value is returned.
        IntBox counter = new IntBox(0);
        ((PairCombiner) collectionView2.transformWith(PidStreamProvider.DEFAULT.store)).filterNonNull(new NonNullPredicate16()).apply(new SignalStoreFunction(abstractFunction, counterSink, counter));
        return counter.value;
    }
}
