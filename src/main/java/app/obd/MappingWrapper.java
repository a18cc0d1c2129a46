/*
 * Item sink decorator that forwards all writes to the delegate and applies the mapper only when
 * the value is read.
 */
package app.obd;

public final class MappingWrapper implements ItemSink {
    public final Listener mapper;
    
    public final ItemSink delegate;
    
    public MappingWrapper(ItemSink delegate, Listener mapper) {
        this.mapper = mapper;
        this.delegate = delegate;
    }
    
    @Override
    public int hashCode() {
        // Hashing and equality follow the delegate: the wrapper equals itself, the delegate, or
        // any object that reports itself equal to the delegate.
        return this.delegate.hashCode();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other != this && other != this.delegate) {
            if (!other.equals(this.delegate)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public String toString() {
        return String.valueOf(this.delegate);
    }
    
    @Override
    public void addListener(PairCombiner subscription) {
        // Listeners are registered through ListOps with the wrapper itself, not with the delegate.
        SizeWriter.writeSize(this, subscription);
    }
    
    @Override
    public void addListenerAt(PairCombiner subscription, int idx) {
        SizeWriter.writeSizeOffset(idx, this, subscription);
    }
    
    @Override
    public void setCount(int newCount) {
        this.delegate.setCount(newCount);
    }
    
    @Override
    public void putEntry(int index, AbstractSequence seq) {
        this.delegate.putEntry(index, seq);
    }
    
    @Override
    public ValueBuilder withConverter(CollectionView ci) {
        this.delegate.withConverter(ci);
        // Returning this instead of the delegate keeps chained calls on the wrapper, so the final
        // getValue still runs the mapper.
        return this;
    }
    
    @Override
    public ItemSink withValue(Object value) {
        this.delegate.withValue(value);
        return this;
    }
    
    @Override
    public Object getValue() {
        Object input = this.delegate.getValue();
        return this.mapper.apply(input);
    }
}
