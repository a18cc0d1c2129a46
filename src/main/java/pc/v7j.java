package pc;

import java.io.Serializable;

/**
 * Maps a status byte array to the names of the monitors that are flagged in both of their bit
 * fields.
 */
public final class v7j extends zfs implements Serializable {

    @Override
    public final Object ydd(Object o) {
        // Needs at least three bytes. A shorter array throws ArrayIndexOutOfBoundsException.
        byte[] bytes = (byte[]) o;
        i5g monitors = new i5g(16);
        byte b = bytes[0];
        byte b2 = bytes[1];
        byte b3 = bytes[2];
        // Bits 0–2 of the first byte are each paired with the bit four places higher. A name is
        // added only when both bits are set.
        if ((b & 1) == 1 && (b & 16) == 16) {
            monitors.nc2("Misfire");
        }
        if ((b & 2) == 2 && (b & 32) == 32) {
            monitors.nc2("Fuel system");
        }
        if ((b & 4) == 4 && (b & 64) == 64) {
            monitors.nc2("Components");
        }
        // Bit 3 of the first byte selects which name set applies to the second and third bytes.
        if ((b & 8) == 8) {
            // Here each name needs the same bit set in both the second and third bytes. For
            // example, b=0x19, b2=0x01, b3=0x01 gives "Misfire, NMHC Catalyst".
            if ((b2 & 1) == 1 && (b3 & 1) == 1) {
                monitors.nc2("NMHC Catalyst");
            }
            if ((b2 & 2) == 2 && (b3 & 2) == 2) {
                monitors.nc2("NOx/SCR Monitor");
            }
            if ((b2 & 8) == 8 && (b3 & 8) == 8) {
                monitors.nc2("Boost Pressure");
            }
            if ((b2 & 32) == 32 && (b3 & 32) == 32) {
                monitors.nc2("Exhaust Gas Sensor");
            }
            if ((b2 & 64) == 64 && (b3 & 64) == 64) {
                monitors.nc2("PM filter monitoring");
            }
            if ((b2 & 128) == 128 && (b3 & 128) == 128) {
                monitors.nc2("EGR and/or VVT System");
            }
        } else {
            if ((b2 & 1) == 1 && (b3 & 1) == 1) {
                monitors.nc2("Catalyst");
            }
            if ((b2 & 2) == 2 && (b3 & 2) == 2) {
                monitors.nc2("Heated Catalyst");
            }
            if ((b2 & 4) == 4 && (b3 & 4) == 4) {
                monitors.nc2("Evaporative System");
            }
            if ((b2 & 8) == 8 && (b3 & 8) == 8) {
                monitors.nc2("Secondary Air System");
            }
            if ((b2 & 16) == 16 && (b3 & 16) == 16) {
                monitors.nc2("A/C Refrigerant");
            }
            if ((b2 & 32) == 32 && (b3 & 32) == 32) {
                monitors.nc2("Oxygen Sensor");
            }
            if ((b2 & 64) == 64 && (b3 & 64) == 64) {
                monitors.nc2("Oxygen Sensor Heater");
            }
            if ((b2 & 128) == 128 && (b3 & 128) == 128) {
                monitors.nc2("EGR System");
            }
        }
        if (monitors.isEmpty()) {
            // Nothing flagged returns the shared da0.e6d.jcu value rather than an empty string.
            return da0.e6d.jcu;
        }
        da0 common = da0.e6d;
        String joined = monitors.ydd("", ", ", "");
        // The same joined text is passed as both texts.
        return z7k.ydd(common, joined, joined);
    }
}
