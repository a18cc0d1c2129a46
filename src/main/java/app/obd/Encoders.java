package app.obd;

/**
 * The indices of a list (0 until its length), under the name ListBuffer.encode calls.
 */
public final class Encoders {
    private Encoders() {
    }

    public static EncodeResult encode(Response list) {
        return SeqOps.encode(list);
    }
}
