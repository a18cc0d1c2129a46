/*
 * Writes one indexed entry into a shared command buffer. Each call takes a pair of an entry and
 * its index and fills four bytes starting at 4*i+2, leaving the two header bytes untouched.
 */
package app.obd;

import java.io.Serializable;

/* File: pc/PayloadWriter.java */
public final class PayloadWriter extends AbstractFunction implements Serializable {
    public final byte[] buffer;

    public PayloadWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object apply(Object tuple) {
        Pair2 indexed = (Pair2) tuple;
        // A null tuple ends in LookupException.
        if (indexed != null) {
            int i = NumberUtils.toInt(indexed.getValue());
            DtcRaw dtc = (DtcRaw) indexed.getKey();

            Pair2 codeBytes = DtcCodec.INSTANCE.decode(dtc.name);

            // Index 0 fills bytes 2 to 5 and index 1 fills bytes 6 to 9, so the buffer must hold 2
            // + 4*n bytes for n entries.
            int offset = 4 * i + 2;
            buffer[offset    ] = NumberUtils.toByte(codeBytes.first);
            buffer[offset + 1] = NumberUtils.toByte(codeBytes.second);

            buffer[offset + 2] = dtc.code;
            // Only the low 8 bits of value are kept.
            buffer[offset + 3] = (byte) dtc.value;

            return Unit.INSTANCE;
        }
        throw new LookupException(indexed);
    }
}
