/*
 * Holds a name paired with a ByteList value, both fixed at construction.
 */
package app.obd;

public final class NamedValue2 {
    public final String name;
    public final ByteList value;

    public NamedValue2(String str, ByteList byteList) {
        this.name = str;
        this.value = byteList;
    }
}
