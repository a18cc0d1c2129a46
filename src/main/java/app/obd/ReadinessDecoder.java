/*
 * Turns three status bytes into a comma-separated list of monitor names. Bits 0 to 2 of the first
 * byte are each paired with the bit four places higher, and a monitor is named only when both bits
 * of its pair are set. Bit 3 of the first byte chooses which of two name tables applies to the
 * second and third bytes. In those bytes, a monitor is named only when the same bit is set in
 * both.
 */
package app.obd;

import java.io.Serializable;

public final class ReadinessDecoder extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object o) {
        // The array must hold at least three bytes; a shorter one throws on these reads.
        byte[] bytes = (byte[]) o;
        StringBuilder monitors = new StringBuilder();
        byte b = bytes[0];
        byte b2 = bytes[1];
        byte b3 = bytes[2];
        // For example, a first byte of 0x11 sets bits 0 and 4, so "Misfire" is added; 0x01 alone
        // adds nothing.
        if ((b & 1) == 1 && (b & 16) == 16) {
            add(monitors, "Misfire");
        }
        if ((b & 2) == 2 && (b & 32) == 32) {
            add(monitors, "Fuel system");
        }
        if ((b & 4) == 4 && (b & 64) == 64) {
            add(monitors, "Components");
        }
        // A set bit 3 selects the first table below. That table does not check bits 2 and 4, while
        // the other table uses all eight bits.
        if ((b & 8) == 8) {
            if ((b2 & 1) == 1 && (b3 & 1) == 1) {
                add(monitors, "NMHC Catalyst");
            }
            if ((b2 & 2) == 2 && (b3 & 2) == 2) {
                add(monitors, "NOx/SCR Monitor");
            }
            if ((b2 & 8) == 8 && (b3 & 8) == 8) {
                add(monitors, "Boost Pressure");
            }
            if ((b2 & 32) == 32 && (b3 & 32) == 32) {
                add(monitors, "Exhaust Gas Sensor");
            }
            if ((b2 & 64) == 64 && (b3 & 64) == 64) {
                add(monitors, "PM filter monitoring");
            }
            if ((b2 & 128) == 128 && (b3 & 128) == 128) {
                add(monitors, "EGR and/or VVT System");
            }
        } else {
            // A clear bit 3 selects this table, where each of the eight bit positions has its own
            // name.
            if ((b2 & 1) == 1 && (b3 & 1) == 1) {
                add(monitors, "Catalyst");
            }
            if ((b2 & 2) == 2 && (b3 & 2) == 2) {
                add(monitors, "Heated Catalyst");
            }
            if ((b2 & 4) == 4 && (b3 & 4) == 4) {
                add(monitors, "Evaporative System");
            }
            if ((b2 & 8) == 8 && (b3 & 8) == 8) {
                add(monitors, "Secondary Air System");
            }
            if ((b2 & 16) == 16 && (b3 & 16) == 16) {
                add(monitors, "A/C Refrigerant");
            }
            if ((b2 & 32) == 32 && (b3 & 32) == 32) {
                add(monitors, "Oxygen Sensor");
            }
            if ((b2 & 64) == 64 && (b3 & 64) == 64) {
                add(monitors, "Oxygen Sensor Heater");
            }
            if ((b2 & 128) == 128 && (b3 & 128) == 128) {
                add(monitors, "EGR System");
            }
        }
        // If no pair matches, the method returns the shared empty label.
        if (monitors.length() == 0) {
            // Nothing flagged returns the shared empty label rather than a new empty text.
            return CommonLabels.INSTANCE.EMPTY;
        }
        String joined = monitors.toString();
        // The names exist only in English, so the same joined string fills both language slots of
        // the text.
        return new LocalizedText(joined, joined);
    }

    // Appends a monitor name, comma-separated.
    private static void add(StringBuilder monitors, String name) {
        // The separator goes in only before the second and later names; adding "Misfire" and then
        // "Catalyst" gives "Misfire, Catalyst".
        if (monitors.length() > 0) {
            monitors.append(", ");
        }
        monitors.append(name);
    }
}
