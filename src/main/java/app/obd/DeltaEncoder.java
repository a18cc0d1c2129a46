/*
 * Tracks, across successive byte arrays, which positions ever held a byte other than 0xFF and
 * which bits ever differed from a stored reference array. applyDelta first updates the filter set,
 * then grows the key and iv buffers so they cover the input, then ORs the differences into iv.
 * Both filter and buffer persist between calls, so results accumulate.
 */
package app.obd;

public final class DeltaEncoder {
    public final PackedBitSet filter = new PackedBitSet();
    public ByteBuffers buffer = new ByteBuffers();

    public final void applyDelta(byte[] bArr) {
        CoreConfig.instance.getClass();
        AthFactory athFactory = AthFactory.instance;
        ArrayChecks.INSTANCE.getClass();
        int length = bArr.length;
        athFactory.getClass();
        EncodeResult encodeResult = AthFactory.range(0, length);
        // Marks every index whose byte is not 0xFF.
        if (!encodeResult.empty) {
            int i = encodeResult.start;
            while (true) {
                // Positions for which BitCheck.isValidIndex is true for the filter are not
                // examined again.
                if (!BitCheck.isValidIndex(i, this.filter)) {
                    byte b = bArr[i];
                    ByteOps.INSTANCE.getClass();
                    if (b != -1) {
                        this.filter.add(i);
                    }
                }
                if (i == encodeResult.finalElement) {
                    break;
                }
                i++;
            }
        }
        ByteBuffers byteBuffers = this.buffer;
        byte[] oldKey = byteBuffers.key;
        // When the input is longer than the stored key, the new key is a clone of the input with
        // the old key passed to copyRange as the source for its start. For example, a 2-byte key
        // and a 4-byte input keep the old two bytes and take bytes 2 and 3 from the input.
        if (oldKey.length < bArr.length) {
            byteBuffers.key = bArr.clone();
            Formats.copyRange(oldKey, 0, byteBuffers.key, 0, oldKey.length);
        }
        byte[] oldIv = byteBuffers.iv;
        // iv grows with zero bytes past its old contents, so new positions start with no differing
        // bits. After both growth steps, key and iv cover every index of the input.
        if (oldIv.length < bArr.length) {
            byteBuffers.iv = new byte[bArr.length];
            Formats.copyRange(oldIv, 0, byteBuffers.iv, 0, oldIv.length);
        }
        ArrayChecks.INSTANCE.getClass();
        int length2 = bArr.length;
        athFactory.getClass();
        EncodeResult encodeResult2 = AthFactory.range(0, length2);
        // Accumulates the bits that differ from the stored bytes.
        if (!encodeResult2.empty) {
            int i2 = encodeResult2.start;
            while (true) {
                // For example, key byte 0x0F and input 0x0C give 0x03. A later input of 0x1F adds
                // 0x10, leaving 0x13. The key is not updated here, so differences are always
                // measured against it.
                byteBuffers.iv[i2] |= (byte) (bArr[i2] ^ byteBuffers.key[i2]);
                if (i2 == encodeResult2.finalElement) {
                    break;
                }
                i2++;
            }
        }
    }
}
