package app.obd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DtcTest {

    // OBD-II PID 01 bytes B, C, D: spark ignition, misfire and fuel system available and
    // incomplete; catalyst incomplete; EGR only flagged in one byte, so not listed.
    @Test
    public void readinessNamesIncompleteMonitors() {
        LocalizedText text = (LocalizedText) new ReadinessDecoder().apply(new byte[]{0x33, (byte) 0x81, 0x01});
        assertEquals("Misfire, Fuel system, Catalyst", text.english);
    }

    // Bit 3 of byte B switches to the compression-ignition monitor names.
    @Test
    public void readinessUsesCompressionNamesWhenBitThreeSet() {
        LocalizedText text = (LocalizedText) new ReadinessDecoder().apply(new byte[]{0x19, 0x01, 0x01});
        assertEquals("Misfire, NMHC Catalyst", text.english);
    }
}
