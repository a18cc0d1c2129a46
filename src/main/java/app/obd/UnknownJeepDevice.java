/*
 * Placeholder device spec for an unrecognized Jeep id. Its name is the id formatted as three
 * uppercase hex digits followed by " Jeep". It acts as a one-element product over id for equality
 * and hashing.
 */
package app.obd;

import java.io.Serializable;

public final class UnknownJeepDevice extends SensorSpec2 implements ProductLike, Serializable {
    public UnknownJeepDevice(int i) {
        // With %03X, an id of 26 becomes "01A Jeep".
        super(i,
                CommandFormatter.format(CoreConfig.instance,
                        new Object[]{i},
                        new TextSequence("%03X Jeep")),
                UnknownGroup.instance,
                "Unknown Jeep device",
                "Неизвестное Jeep устройство"
        );
    }

    @Override
    public String productPrefix() {
        return UnknownJeepDevice.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int i) {
        if (i == 0) {
            return this.id;
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public int hashCode() {
        // The hash mixes only id with a fixed seed and a final arity of 1, which keeps it
        // consistent with equals comparing only id.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.id), 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnknownJeepDevice) {
                SensorSpec2 other = (UnknownJeepDevice) obj;
                // Two instances are equal whenever their ids match, whatever other state
                // SensorSpec2 holds.
                if (this.id == other.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
