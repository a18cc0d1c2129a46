/*
 * Decodes a byte payload into frames and feeds each frame to a subscriber built from the shared
 * source, sink and state flag. The subscriber is always constructed, but it runs and the flag is
 * set only when decoding produced frames. The flag is never cleared here, so it records that at
 * least one valid payload arrived.
 */
package app.obd;

import java.io.Serializable;

public final class FrameHandler extends AbstractFunction implements Serializable {
    public final DeferredSequence source;
    public final ObjectArrayBuffer sink;
    public final BooleanHolder state;
    
    @Override
    public final Object apply(Object data) {
        byte[] bytes = ((ByteArrayValue) data).bytes;
        int length = bytes.length;
        Option frames1;
        // Only non-empty payloads of even length are decoded
        if (length > 0 && length % 2 == 0) {
            ByteArrayHolder wrapped = ByteFactory.create(CoreConfig.instance, bytes);
            // The bytes are read in pairs, and the pairs holding a code are collected lazily
            // into a list of codes.
            Slice remaining = wrapped.iterator().slice(2);
            MappingIterator mapped = remaining.map(new MappedFunction4(wrapped));
            CollectingIterator filtered = new CollectingIterator(mapped, new ChunkFilter());
            frames1 = new Description(filtered.getSortOrder());
        } else {
            // Odd or empty payloads are ignored; for example, a 3-byte array yields no frames and
            // leaves the state flag unchanged.
            frames1 = NoneValue.instance;
        }
        DeferredSequence source = this.source;
        CurrentMode mode = CurrentMode.instance;
        ObjectArrayBuffer sink = this.sink;
        BooleanHolder state = this.state;
        SubscribeFunction subscriber = new SubscribeFunction(source, sink, state, mode);
        if (!frames1.isEmpty()) {
            ByteList frames = (ByteList) frames1.get();
            // The flag is raised before any frame is dispatched, so subscribers already see it
            // set.
            state.value = true;
            frames.forEach(new ArkCreator(subscriber));
        }
        return Unit.INSTANCE;
    }
    
    public FrameHandler(DeferredSequence source, ObjectArrayBuffer sink, BooleanHolder state) {
        super();
        this.source = source;
        this.sink = sink;
        this.state = state;
    }
}
