/*
 * Handles a raw response payload. A payload of valid length is split into two-byte pairs, filtered
 * by ChunkFilter and collected into a list. If that produces a value, the ChannelSubscriber's
 * shared observer flag is set and each element is passed to a SubscribeFunction built from the
 * subscriber's source, sink and flag. The result is always UnitValue, so callers act only through
 * these side effects.
 */
package app.obd;

import java.io.Serializable;

public final class ResponseHandler extends AbstractFunction implements Serializable {
    public final ChannelSubscriber context;

    public final Object apply(Object obj) {
        ByteArrayValue3 value = (ByteArrayValue3) obj;
        value.getClass();
        CoreConfig validator = CoreConfig.INSTANCE;
        byte[] bytes = value.bytes;
        validator.getClass();
        Option response;
        int length = bytes.length;
        // Only a non-empty, even-length payload is decoded
        if (length > 0 && length % 2 == 0) {
            ByteArrayHolder holder = ByteFactory.create(CoreConfig.instance, bytes);
            // The bytes are read in pairs, and the pairs holding a code (not 00 00 filler) are kept.
            response = new Description(new CollectingIterator(holder.iterator().slice(2).map(new MappedFunction4(holder)), new ChunkFilter()).getSortOrder());
        } else {
            // An odd or empty payload, for example 3 bytes, becomes NoneValue, so the flag is left
            // untouched and nothing is forwarded.
            response = NoneValue.instance;
        }
        ChannelSubscriber state = this.context;
        DeferredSequence source = state.source;
        ProbeFlags callback = ProbeFlags.instance;
        ObjectArrayBuffer buffer = state.sink;
        BooleanHolder flag = state.observer;
        SubscribeFunction subscriber = new SubscribeFunction(source, buffer, flag, callback);
        if (!response.isEmpty()) {
            ByteList byteList = (ByteList) response.get();
            // The flag is raised before any element reaches the subscriber.
            flag.value = true;
            byteList.forEach(new ArkCreator(subscriber));
        }
        return UnitValue.INSTANCE;
    }

    public ResponseHandler(ChannelSubscriber state) {
        this.context = state;
    }
}
