/*
 * Maps a byte key to the payload of its mode 06 answer: the key is asked through the
 * PacketEncoder3, and only when the answer is a ByteArrayValue6 whose first byte equals the key are
 * the remaining bytes returned wrapped in a Description. Every other case gives
 * NoneValue.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ByteResponseMapper extends AbstractFunction implements Serializable {
    public final PacketEncoder3 field_activeMessage22extMapFn;

    public ByteResponseMapper(CanObdProtocol canObdProtocol, PacketEncoder3 mappedFunction3) {
        this.field_activeMessage22extMapFn = mappedFunction3;
    }

    @Override
    public Object apply(Object obj) {
        byte toByte = NumberUtils.toByte(obj);
        PacketEncoder3 mapFn = this.field_activeMessage22extMapFn;
        Object VALUEX = mapFn.codec.evaluate(new SingleByteCode(toByte)).orNull();
        // For example, bytes {5, 1, 2} under key 5 give a Description of {1, 2}, while {6, 1}
        // under key 5 gives NoneValue.
        if (VALUEX instanceof ByteArrayValue6) {
            ByteArrayValue6 ValueX0 = (ByteArrayValue6) VALUEX;
            CoreConfig config = CoreConfig.INSTANCE;
            if (ByteDecoder4.head(config, ValueX0.bytes) == toByte) {
                // drop the leading byte that matched the key
                ByteArrayHolder view = ByteFactory.wrap(config, ValueX0.bytes);
                return new Description((byte[]) (view.isEmpty() ? view.emptyTail() : view.slice(1, view.length())));
            }
        }
        return NoneValue.INSTANCE;
    }
}
