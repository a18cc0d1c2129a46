/*
 * Holds one ByteList in a final field set by the constructor.
 */
package app.obd;

public final class ResultHolder2 {
    public final ByteList value;

    public ResultHolder2(ByteList value) {
        this.value = value;
    }
}
