/*
 * Fallback Suzuki CAN module for any id: its name is the id as %03X CAN and its group is
 * UnknownGroup.
 */
package app.obd;

public final class UnknownCanDevice extends CanMessage {
    public UnknownCanDevice(int id) {
        super(id, String.format("%03X CAN", id), UnknownGroup.instance, "Unknown CAN device", "Неизвестное CAN устройство");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnknownCanDevice && ((UnknownCanDevice) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
