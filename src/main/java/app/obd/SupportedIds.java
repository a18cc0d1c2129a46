/*
 * The mode 09 info types that Module Info reports under their own names (calibration ids, CVN,
 * performance tracking, ECU name, serial); every other supported type is shown as a hex dump.
 */
package app.obd;

public final class SupportedIds {
    public static SupportedIds INSTANCE;

    public final SerialProtocol ids;

    static {
        new SupportedIds();
    }

    public SupportedIds() {
        INSTANCE = this;
        ids = (SerialProtocol) CoreConfig.instance.resolver.listOf(CoreConfig.ofBytes(new byte[]{2, 4, 6, 8, 10, 11}));
    }
}
