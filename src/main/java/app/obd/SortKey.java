package app.obd;

/** The sort key of a PID byte: its unsigned value, so 0xA0 sorts after 0x20. */
public final class SortKey extends AbstractFunction {
    @Override
    public Object apply(Object value) {
        return NumberUtils.toByte(value) & 0xFF;
    }
}
