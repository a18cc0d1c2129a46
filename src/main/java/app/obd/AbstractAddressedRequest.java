package app.obd;

/**
 * A data page of one module, chosen by the module's part number (name) or its second part number
 * (label); localId is the local id the page reads.
 */
public abstract class AbstractAddressedRequest extends ProtocolGroup {

    public final EngineDescriptor address;

    public final String name;

    public final String label;

    public AbstractAddressedRequest(EngineDescriptor protocol, String name, String shortName, int localId) {
        super(localId);
        this.address = protocol;
        this.name = name;
        this.label = shortName;
    }

}
