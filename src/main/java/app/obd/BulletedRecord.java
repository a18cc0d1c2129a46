/*
 * Decodes one flag byte of a keyed response. compute reads the byte at the cursor index, but only
 * when the index is inside the bytes and BitCheck accepts it for the key. It then picks one of two
 * baseline texts by that byte's top bit.
 */
package app.obd;

public abstract class BulletedRecord extends AbstractQuery {    public final IndexMatcher cursor;

    public LocalizedText pickSchema(int buf) {
        // Bit 7 set, as in 0x80 or 0xC3, gives the first baseline value; 0x7F or 0 gives the
        // second.
        return (buf & 0b10000000) == 128 
            ? (LocalizedText) StatusLabels.INSTANCE.baselinePair.firstValue
            : (LocalizedText) StatusLabels.INSTANCE.baselinePair.secondValue;
    }
    @Override
    public final Option compute(KeyedBytes u2h1) {
        // Data that is too short, or an index BitCheck rejects, yields NoneValue instead of an
        // index error.
        if (cursor.index < u2h1.bytes.length && BitCheck.isValidIndex(cursor.index, u2h1.key.filter)) {
            return new Description(pickSchema(NumberUtils.toInt(u2h1.bytes[cursor.index] & 0xff)));
        }
        return NoneValue.instance;
    }

    @Override
    public final HexDumper emptyResult() {
        return cursor;
    }
    
    public BulletedRecord(int baseKey, LocalizedText schemaName) {
        super(schemaName);
        cursor = new IndexMatcher(baseKey);
    }

    public static String formatIndex(int index) {
        // Places the number between "- [" and "]", so 3 becomes "- [3]".
        return new StringInterpolation(CoreConfig.ofArray(new String[]{"- [", "]"}))
            .interpolate(CoreConfig.toPayload(new Object[]{Integer.valueOf(index)}));
    }
}
