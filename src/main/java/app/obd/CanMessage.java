/*
 * A Suzuki module on the CAN bus; its address text is "CAN/" and the id in three hex digits.
 */
package app.obd;

/**
 * Keeps a module's request id, name, group and two-language description, and answers the
 * VehicleMessage queries from them: the group serves as the mode, the description as the frame,
 * and the id as the base protocol id.
 */
public abstract class CanMessage extends VehicleMessage implements Marker5 {
    public final int id;
    public final String name;
    public final LocalizedItem group;
    public final LocalizedText description;

    public CanMessage(int id, String name, LocalizedItem group, String english, String russian) {
        this.id = id;
        this.name = name;
        this.group = group;
        // Built once here, so each getFrame call returns the same object.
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
        return "CAN";
    }

    @Override
    public final String describe() {
        // %03X pads to at least three digits: id 0x10 gives "CAN/010", id 0x7E0 gives "CAN/7E0",
        // and an id above 0xFFF prints all of its digits.
        return String.format("CAN/%03X", this.id);
    }
}
