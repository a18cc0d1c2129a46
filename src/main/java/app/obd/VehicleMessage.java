/*
 * A module on the CAN bus (11-bit ids). Requests go to the base id; answers come from the
 * adjusted id, by default the base id plus 8 as ISO 15765-4 assigns them.
 */
package app.obd;

public abstract class VehicleMessage extends EngineDescriptor {
    // the id requests are sent to
    public abstract HexIntValue getBaseProtocolId();

    // the family part of the address text, e.g. "CAN-UDS"
    public abstract String protocolName();

    // the id answers come from
    public HexIntValue getAdjustedProtocolId() {
        return new HexIntValue(getBaseProtocolId().value + 8);
    }

    // the id flow-control frames are sent to
    public HexIntValue getRawProtocolId() {
        return getBaseProtocolId();
    }

    @Override
    public String getBusName() {
        return "CAN";
    }
}
