/*
 * A Jeep module on the CAN bus; its address text is "CAN-JEEP/" and the id in three hex digits.
 * Module Info reads its part number with request 1A 87.
 */
package app.obd;

public abstract class SensorSpec2 extends VehicleMessage {
    public final int id;
    public final String name;
    public final LocalizedItem group;
    public final LocalizedText description;

    public SensorSpec2(int id, String name, LocalizedItem group, String english, String russian) {
        this.id = id;
        this.name = name;
        this.group = group;
        this.description = new LocalizedText(english, russian);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final LocalizedItem getMode() {
        return this.group;
    }

    @Override
    public final LocalizedText getFrame() {
        return this.description;
    }

    @Override
    public final HexIntValue getBaseProtocolId() {
        return new HexIntValue(this.id);
    }

    @Override
    public final String protocolName() {
        return "CAN-JEEP";
    }

    @Override
    public final String describe() {
        return String.format("CAN-JEEP/%03X", this.id);
    }
}
