package app.obd;

import java.io.Serializable;

public final class HashCombiner extends TimestampComparator2 implements Serializable {
    public final SensorSpec spec;

    // Joins two bytes big-endian and applies the sensor's scale and offset.
    @Override
    public final Object compare(Object obj, Object obj2) {
        SensorSpec sensorSpec = this.spec;
        // The masks read both bytes as unsigned, so the raw value is 0 to 65535. For example 0x01
        // and 0x2C give 300, then 300 * scale + offset.
        return (((NumberUtils.toByte(obj) & 0xff) << 8) + (NumberUtils.toByte(obj2) & 0xff)) * sensorSpec.scale + sensorSpec.offset;
    }

    public HashCombiner(SensorSpec sensorSpec) {
        this.spec = sensorSpec;
    }
}
