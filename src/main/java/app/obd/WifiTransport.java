/*
 * Describes an emulated device reached over Wi-Fi. It holds a fixed host-and-port string, a
 * display name taken from Labels2 at construction, and one quirk, Elm327NoBaudSupport.
 * createObserver opens a session by pairing this device with a new TcpConnector.
 */
package app.obd;

public final class WifiTransport extends EmulatedDevice {
    public final Description wifiLabel = new Description("wifi");
    public final String address;
    public final String name;
    public final ByteList parameters;

    public WifiTransport() {
        // The port is appended as text after the host part, giving the single address string that
        // getName returns.
        StringBuilder builder = StringBuilders.newBuilder(System.getProperty("szviewer.wifi.host", "192.168.0.10") + ":", 16);
        builder.append(String.valueOf(Integer.getInteger("szviewer.wifi.port", 35000)));
        this.address = builder.toString();
        // The name is read once here, so later changes to Labels2.instance.current do not reach
        // getDescription.
        this.name = Labels2.instance.current.wifiElm327Text;
        ListBuilder3 lists = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        Elm327NoBaudSupport[] quirks = new Elm327NoBaudSupport[]{Elm327NoBaudSupport.instance};
        config.getClass();
        this.parameters = (ByteList) lists.listOf(CoreConfig.ofArray(quirks));
    }

    @Override
    public final Option defaultRange() {
        return this.wifiLabel;
    }

    @Override
    public final String getName() {
        return this.address;
    }

    @Override
    public final String getDescription() {
        return this.name;
    }

    @Override
    public final Option getUnitRange() {
        return NoneValue.instance;
    }

    @Override
    public final ByteList getDecoder() {
        return this.parameters;
    }

    @Override
    public final DiagnosticBase getSpecification() {
        return LowPriorityMarker.INSTANCE;
    }

    @Override
    public final RequestExecutor createObserver() {
        // Each call creates a fresh connector and Elm327Session; nothing is cached between calls.
        TcpConnector connector = new TcpConnector(this.address);
        DefaultHolder5.INSTANCE.getClass();
        return new Elm327Session(this, connector, NoneValue.instance);
    }
}
