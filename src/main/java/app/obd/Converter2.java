/*
 * Maps a FrameCode to a list. A ByteArrayValue becomes a one-element ByteList holding it, built
 * through CoreConfig.ofArray and ProtocolsHolder.listOf. Any other frame code, including null,
 * yields EmptyList, and a non-FrameCode argument fails the cast with ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class Converter2 extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object arg) {
        final FrameCode frameCode = (FrameCode)arg;
        if (frameCode instanceof ByteArrayValue) {
            ByteArrayValue byteArrayValue = (ByteArrayValue)frameCode;
            ByteArrayValue bav = byteArrayValue;
            ProtocolsHolder converter = ProtocolsHolder.INSTANCE;
            CoreConfig core = CoreConfig.instance;
            ByteArrayValue[] tmp = {bav};
            core.getClass();
            return (ByteList) converter.listOf(CoreConfig.ofArray(tmp));
        } else {
            ProtocolsHolder.INSTANCE.getClass();
            Ascii2.instance.getClass();
            PairCombiner empty = EmptyList.instance;
            empty.isEmpty();
            return empty;
        }
    }
}
