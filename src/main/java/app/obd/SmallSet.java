/*
 * Builds once, through the shared resolver, a SerialProtocol list of the bytes 2, 4 and 6,
 * reachable through instance.
 */
package app.obd;

public final class SmallSet {
    public static SmallSet instance;
    public final SerialProtocol values;

    static {
        new SmallSet();
    }

    public SmallSet() {
        instance = this;
        values = (SerialProtocol) CoreConfig.instance.resolver.listOf(CoreConfig.ofArray(new byte[]{2, 4, 6}));
    }
}
