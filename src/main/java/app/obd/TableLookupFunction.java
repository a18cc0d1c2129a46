/*
 * Maps an integer code to a Pair2 of text and count read from the table, with the record for code
 * n at offsets 3n+1 to 3n+3.
 */
package app.obd;

import java.io.Serializable;

public final class TableLookupFunction extends AbstractFunction implements Serializable {
    public final byte[] table;
    public TableLookupFunction(byte[] table){
        this.table = table;
    }

    @Override
    public final Object apply(Object o) {
        int code = NumberUtils.toInt(o);
        int idx = code * 3;
        byte[] table = this.table;
        // For code 2, idx is 6: bytes 7 and 8 go to DtcCodec and byte 9 is the count, masked so
        // 0xFF reads as 255.
        int count = table[idx + 3] & 255;
        byte h = table[idx + 1];
        byte l = table[idx + 2];
        String text = DtcCodec.INSTANCE.encode(h, l);
        Integer countValue = count;
        return new Pair2(text, countValue);
    }
}
