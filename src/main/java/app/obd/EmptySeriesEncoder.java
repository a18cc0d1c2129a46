/*
 * The frame serializer that always uses the long K-Line frame layout (ByteSerializer's default);
 * VarIntValue selects it for values whose low bits are 2. One instance is made when the class loads.
 */
package app.obd;

public final class EmptySeriesEncoder extends ByteSerializer {
    public static EmptySeriesEncoder instance;

    static {
        new EmptySeriesEncoder();
    }

    public EmptySeriesEncoder() {
        instance = this;
    }
}
