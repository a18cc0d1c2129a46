/*
 * Keeps one registry object in the static instance field, set by the constructor that the static
 * initializer runs; constructing another object replaces it. The makers table is obtained by
 * passing code and name pairs to CoreConfig.instance.locale.query. readBytesAsText is a standalone
 * helper that copies a byte slice out of a payload.
 */
package app.obd;

public final class EcuMakerRegistry {
    public static EcuMakerRegistry instance;

    public final Enumeration makers = (Enumeration) CoreConfig.instance.locale.query(
            CoreConfig.ofArray(new Pair2[]{
                    new Pair2("213", "Sagem S3000"),
                    new Pair2("037", "Bosch EDC"),
                    new Pair2("4BE", "Siemens SID"),
                    new Pair2("153", "Delphi DCM")}));

    public final byte emptyCode = Byte.MIN_VALUE;

    // supplier names already shown, by ECU code
    public final MutableCacheMap cache = new MutableCacheMap();

    static {
        new EcuMakerRegistry();
    }

    /**
     * Returns the bytes from start up to start + length as a Description, or NoneValue when the
     * payload is shorter than that end; a 10-byte payload with start 2 and length 4 yields bytes 2
     * to 5, while length 9 yields NoneValue.
     */
    public static Option readBytesAsText(int start, int length, KeyedPayload payload) {
        final byte[] data = payload.payload;
        if (data.length >= start + length) {
            // Negative bounds are raised to 0, and the copy never reads past the payload end.
            final int from = Math.max(start, 0);
            final int until = Math.max(start + length, 0);
            final int size = Math.max(Math.min(until, data.length) - from, 0);
            final ByteArrayBuilder chunk = new ByteArrayBuilder();
            chunk.setCount(size);
            int index = from;
            int toIndex = Math.min(until, data.length);
            while (index < toIndex) {
                chunk.withValue(data[index]);
                ++index;
            }
            return new Description(chunk.getValue());
        } else {
            return NoneValue.instance;
        }
    }

    public EcuMakerRegistry() {
        instance = this;
    }
}
