/*
 * Resolves the provider's sink to a byte list and wraps it in a Description when it is non-empty,
 * otherwise returns NoneValue.
 */
package app.obd;

public final class ComputedValueSource extends LazyValue3 {
    public final DeferredSequence provider;

    public ComputedValueSource(DeferredSequence deferredSequence) {
        this.provider = deferredSequence;
    }

    @Override
    public final Option compute() {
        EmptyList2 emptyList = EmptyList2.instance;
        emptyList.getClass();
        // The chain starts from an empty list and NoneValue, then resolves with the model key.
        ByteList byteList = (ByteList) this.provider.sink.merge(emptyList, NoneValue.instance).combine(new ObjectStateResolver(), ProtocolsHolder.INSTANCE.model);
        return byteList.nonEmpty() ? new Description(byteList) : NoneValue.instance;
    }
}
