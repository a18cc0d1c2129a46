package app.obd;

/**
 * Mode 01 PID 01 byte A: the low seven bits count the stored DTCs (bit 7 is the MIL).
 */
public final class DtcCountReader extends NumericResult {
    public final IndexMatcher cursor = new IndexMatcher(7);

    public DtcCountReader() {
        super(CommonLabels.INSTANCE.EMPTY);
    }

    @Override
    public final Option computeValue(KeyedBytes msg) {
        if (cursor.index < msg.bytes.length && BitCheck.isValidIndex(cursor.index, msg.key.filter)) {
            return new Description(msg.bytes[cursor.index] & 0x7F);
        }
        return NoneValue.instance;
    }

    @Override
    public final HexDumper emptyResult() {
        return cursor;
    }
}
