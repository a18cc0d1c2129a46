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
    // The same slots under the name the request helpers read: the reply length learnt per PID.
    public final Option[] entries;

    public CacheArray(ToggleSource toggleSource) {
        this.owner = toggleSource;
        Formats from = Formats.INSTANCE;
        int i = 256;
        Pid objectType = TypeAdapterRegistry.INSTANCE.adapterFor(Option.class);
        from.getClass();
        PrimitiveDecoderFactory.instance.getClass();
        ArrayBuilder arrayBuilder = PrimitiveDecoderFactory.createDecoder(objectType);
        arrayBuilder.setCount(i);
        // Every slot gets the same NoneValue instance, so no slot is null after construction.
        for (int i2 = 0; i2 < i; i2++) {
            arrayBuilder.withValue(NoneValue.INSTANCE);
        }
        this.buffer = (Option[]) arrayBuilder.getValue();
        this.entries = this.buffer;
    }

    public final int count(CollectionView2 collectionView2, AbstractFunction abstractFunction, CounterSink counterSink) {
        if (collectionView2.isEmpty()) {
            return 0;
        }
        int size = ((AbstractSeq) collectionView2).size();
        // With one item or fewer, or with the owner disabled, an empty vector stands in for the
        // filtered list; a one-item input then gives size 1 against list size 0, which forces the
        // fallback path below.
        CollectionView2 list = (size <= 1 || !this.owner.isEnabled()) ? (CollectionView2) Clock.instance.nodeType.emptyList() : (CollectionView2) ((AbstractSequence) collectionView2).collect(new ThmTypeFilter(), PidStreamProvider.INSTANCE.store);
        // The grouped path runs only when filtering kept every item.
        if (((AbstractSeq) list).size() == size) {
            IntBox counter = new IntBox(0);
            Pair2 parts = AthFactory.range(0, size).partition(new ItemFilter(this, list));
            Object first = parts.first;
            Object second = parts.second;
            AbstractSequence firstGroup = (AbstractSequence) first;
            ((AbstractSequence) second).forEach(new ArrayCacheUpdater(this, list, abstractFunction, counterSink, counter));
            AbstractSequence group = firstGroup;
            AbstractSequence combiner = group;
            group.getClass();
            // walk the remaining groups, feeding each one through the decoder
            ImmutableHashMap it = group.iterator().slice(6);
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
        ((PairCombiner) ((AbstractSeq) collectionView2).toTypedArray(PidStreamProvider.INSTANCE.store)).resolveMapped(new NonNullPredicate16()).register(new SignalStoreFunction(abstractFunction, counterSink, counter));
        return counter.value;
    }
}
