package app.obd;

/** Half-open int ranges with a step: encode(helper, 0, 4, 1) holds 0, 1, 2 and 3. */
public final class AsciiEncoder {
    private AsciiEncoder() {
    }

    public static EncodeResult encode(BitIndexHolder helper, int from, int until, int step) {
        return new EncodeResult(from, until, step);
    }

    public static EncodeResult createRange(Object numeric, int from, int until, int step) {
        return new EncodeResult(from, until, step);
    }
}
