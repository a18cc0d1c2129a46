/*
 * Builds one shared table of named readings and keeps it in the static c8i. Each entry is an i57
 * appended to the inherited jcu_2 list, pairing a name, a d1h description and a decoder keyed by a
 * hex byte position. kgg entries add an index from 0 to 7. xuh, f3f and mwa take a unit and two
 * numbers, and n0f maps a multi-bit state to labels. The list order follows the call order below.
 */
package pc;

public final class qu5 extends h2j {
    /**
     * Set by the constructor, so it holds the most recently built instance; the static block fills
     * it when the class initializes.
     */
    public static qu5 c8i;

    static {
        // The result is dropped because the constructor itself stores the instance in c8i.
        new qu5();
    }

    public qu5() {
        super(1);
        c8i = this;
        // Shared labels used only by the radiator fan state map below.
        da0 labels = da0.e6d;
        // bits.ydd is the mode of every kgg entry except the Fuel pump one, which uses bits.i3e.
        f1o bits = f1o.oj4;
        this.jcu_2.nc2(new i57(new x11("Ignition switch", "Ignition switch"), new d1h(new x11("Ignition", "Ignition")), new kgg(0x14, 0x00, bits.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Main relay", "Main relay"), new d1h(new x11("Main relay", "Main relay")), new kgg(0x14, 0x01, bits.ydd), false));
        // jid.ydd gets jcu_2 and this entry, and the x11 it returns becomes the d1h text of the
        // next entry. The same hand-off runs through the entries up to Glow indicator light, and
        // for A/C compressor relay and the boost duty entry.
        x11 oilPressure = jid.ydd(this.jcu_2, new i57(new x11("Fuel pump", "Fuel pump"), new d1h(new x11("Fuel pump", "Fuel pump")), new kgg(0x14, 0x02, bits.i3e), false), "Oil pressure", "Oil pressure");
        x11 closedThrottle = jid.ydd(this.jcu_2, new i57(new x11("Oil pressure switch", "Oil pressure switch"), new d1h(oilPressure), new kgg(0x14, 0x05, bits.ydd), false), "Clossed throttle", "Clossed throttle");
        x11 egr = jid.ydd(this.jcu_2, new i57(new x11("Closed throttle position", "Closed throttle position"), new d1h(closedThrottle), new kgg(0x15, 0x01, bits.ydd), false), "EGR", "EGR");
        x11 glowIndicator = jid.ydd(this.jcu_2, new i57(new x11("EGR value", "EGR value"), new d1h(egr), new kgg(0x15, 0x07, bits.ydd), false), "Glow indicator", "Glow indicator");
        this.jcu_2.nc2(new i57(new x11("Glow indicator light", "Glow indicator light"), new d1h(glowIndicator), new kgg(0x16, 0x00, bits.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Glow plug", "Glow plug"), new d1h(new x11("Glow plug", "Glow plug")), new kgg(0x16, 0x01, bits.ydd), false));
        x11 acCompressor = jid.ydd(this.jcu_2, new i57(new x11("MIL", "MIL"), new d1h(new x11("MIL", "MIL")), new kgg(0x18, 0x00, bits.ydd), false), "A/C compressor", "A/C compressor");
        this.jcu_2.nc2(new i57(new x11("A/C compressor relay", "A/C compressor relay"), new d1h(acCompressor), new kgg(0x1a, 0x00, bits.ydd), false));
        this.jcu_2.nc2(new i57(new x11("A/C switch", "A/C switch"), new d1h(new x11("A/C switch", "A/C switch")), new kgg(0x1a, 0x01, bits.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Brake light switch", "Brake light switch"), new d1h(new x11("Brake light switch", "Brake light switch")), new kgg(0x1c, 0x03, bits.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Brake switch", "Brake switch"), new d1h(new x11("Brake switch", "Brake switch")), new kgg(0x1c, 0x04, bits.ydd), false));
        this.jcu_2.nc2(new i57(new x11("Clutch switch", "Clutch switch"), new d1h(new x11("Clutch switch", "Clutch switch")), new kgg(0x1c, 0x05, bits.ydd), false));
        c5m voltage = iji.g2i;
        // Name and description come from the shared iji.g2i record; taking 0.1 as factor and 0.0
        // as offset, raw 125 reads 12.5 V.
        this.jcu_2.nc2(new i57(voltage.c8i, new d1h(voltage.jcu), new xuh(0x1e, jme.ydd(elp.ydd, "V", "В"), 0.1d, 0.0d), false));
        c5m engineSpeed = b3c.g2i;
        // With 0.25 as factor, raw 3200 reads 800 rpm.
        this.jcu_2.nc2(new i57(engineSpeed.c8i, new d1h(engineSpeed.jcu), new f3f(0x1f, new x11("rpm", "об/мин"), 0.25d, 0.0d), false));
        // 12.501960784313725 times 255 is 3188, so a full raw 255 reads 3188 rpm.
        this.jcu_2.nc2(new i57(new x11("Desired idle", "Desired idle"), new d1h(new x11("Desired idle", "Desired idle")), new xuh(0x24, new x11("rpm", "об/мин"), 12.501960784313725d, 0.0d), false));
        c5m vehicleSpeed = rxo.g2i;
        this.jcu_2.nc2(new i57(vehicleSpeed.c8i, new d1h(vehicleSpeed.jcu), new mwa(0x25, new x11("km/h", "км/ч"), 1, 0), false));
        ak1 temperature = yq8.u1a.jcu;
        // The cast is needed because temperature.jcu is not declared as x11 here; taking -40 as
        // offset, raw 0 reads -40 and raw 130 reads 90.
        this.jcu_2.nc2(new i57((x11) temperature.jcu, new d1h(temperature.ydd), new mwa(0x29, elp.jcu(), 1, -40), false));
        this.jcu_2.nc2(new i57(new x11("IAT1", "IAT1"), new d1h(new x11("IAT1", "IAT1")), new mwa(0x2b, elp.jcu(), 1, -40), false));
        this.jcu_2.nc2(new i57(new x11("MAF", "MAF"), new d1h(new x11("MAF", "MAF")), new f3f(0x2e, new x11("gm/s", "г/сек"), 0.01d, 0.0d), false));
        x11 boostSolenoid = jid.ydd(this.jcu_2, new i57(new x11("MAP", "MAP"), new d1h(new x11("MAP", "MAP")), new mwa(0x31, new x11("kPa", "кПа"), 1, 0), false), "Boost solenoid", "Boost solenoid");
        // 0.39215686274509803 is 100/255, so raw 255 reads 100 and raw 128 about 50.2; the other
        // elp.wbv() entries use the same factor.
        this.jcu_2.nc2(new i57(new x11("Boost pressure control solenoid valve duty", "Boost pressure control solenoid valve duty"), new d1h(boostSolenoid), new xuh(0x33, elp.wbv(), 0.39215686274509803d, 0.0d), false));
        // 0.0196078431372549 is 5/255, so raw 255 reads 5.0 V and raw 51 reads 1.0 V.
        this.jcu_2.nc2(new i57(new x11("APP sensor1", "APP sensor1"), new d1h(new x11("APP sensor1", "APP sensor1")), new xuh(0x34, new x11("V", "В"), 0.0196078431372549d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("APP sensor2", "APP sensor2"), new d1h(new x11("APP sensor2", "APP sensor2")), new xuh(0x35, new x11("V", "В"), 0.0196078431372549d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Accel position", "Accel position"), new d1h(new x11("Accel position", "Accel position")), new xuh(0x37, elp.wbv(), 0.39215686274509803d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("EGR valve opening", "EGR valve opening"), new d1h(new x11("EGR valve opening", "EGR valve opening")), new xuh(0x38, elp.wbv(), 0.39215686274509803d, 0.0d), false));
        // Each raw step adds 16 kPa, so raw 10 reads 160.
        this.jcu_2.nc2(new i57(new x11("A/C pressure", "A/C pressure"), new d1h(new x11("A/C pressure", "A/C pressure")), new xuh(0x3a, new x11("kPa", "кПа"), 16.0d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Fuel temperature", "Fuel temperature"), new d1h(new x11("Fuel temperature", "Fuel temperature")), new mwa(0x3d, elp.jcu(), 1, -40), false));
        this.jcu_2.nc2(new i57(new x11("Total injected fuel", "Total injected fuel"), new d1h(new x11("Total injected fuel", "Total injected fuel")), new xuh(0x3e, new x11("mm³/stroke", "mm³/stroke"), 0.5d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Barometric pressure", "Barometric pressure"), new d1h(new x11("Barometric pressure", "Barometric pressure")), new mwa(0x41, new x11("kPa", "кПа"), 1, 0), false));
        // With factor 10, raw 3000 reads 30000 kPa.
        this.jcu_2.nc2(new i57(new x11("Fuel rail pressure", "Fuel rail pressure"), new d1h(new x11("Fuel rail pressure", "Fuel rail pressure")), new f3f(0x42, new x11("kPa", "кПа"), 10.0d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Desired fuel rail pressure", "Desired fuel rail pressure"), new d1h(new x11("Desired fuel rail pressure", "Desired fuel rail pressure")), new f3f(0x44, new x11("kPa", "кПа"), 10.0d, 0.0d), false));
        this.jcu_2.nc2(new i57(new x11("Fuel flow actuator", "Fuel flow actuator"), new d1h(new x11("Fuel flow actuator", "Fuel flow actuator")), new xuh(0x46, elp.wbv(), 0.39215686274509803d, 0.0d), false));
        // n0f reads position 0x47 using indices 5 and 4 and maps states 0 to 3 to labels: 0 and 2
        // take the g2i and jcu labels of da0.e6d, 1 is Low and 3 is High.
        n0f fanLevels = new n0f(0x47, new int[]{0x05, 0x04}, (mal) tuf.g2i.ydd.ydd(tuf.ydd(new ak1[]{new ak1(0, labels.g2i), new ak1(1, new x11("Low", "Low")), new ak1(2, labels.jcu), new ak1(3, new x11("High", "High"))})));
        this.jcu_2.nc2(new i57(new x11("Radiator fan", "Radiator fan"), new d1h(new x11("Radiator fan", "Radiator fan")), fanLevels, false));
        this.jcu_2.nc2(new i57(new x11("Fuel filter warning light", "Fuel filter warning light"), new d1h(new x11("Fuel filter warning light", "Fuel filter warning light")), new kgg(0x67, 0x00, bits.ydd), false));
        this.jcu_2.nc2(new i57(new x11("A/F sensor header duty", "A/F sensor header duty"), new d1h(new x11("A/F sensor header duty", "A/F sensor header duty")), new xuh(0x6a, elp.wbv(), 0.39215686274509803d, 0.0d), false));
        // Factor 4 with offset -40: raw 100 reads 360.
        this.jcu_2.nc2(new i57(new x11("A/F sensor heater temperature", "A/F sensor heater temperature"), new d1h(new x11("A/F sensor heater temperature", "A/F sensor heater temperature")), new mwa(0x6b, elp.jcu(), 4, -40), false));
        this.jcu_2.nc2(new i57(new x11("IAT2", "IAT2"), new d1h(new x11("IAT2", "IAT2")), new mwa(0x6e, elp.jcu(), 1, -40), false));
        // Offset -4096 with factor 0.125 puts zero at raw 32768; raw 33768 reads 125 A and raw
        // 31768 reads -125 A.
        this.jcu_2.nc2(new i57(new x11("Battery current", "Battery current"), new d1h(new x11("Battery current", "Battery current")), new f3f(0x72, new x11("A", "А"), 0.125d, -4096.0d), false));
    }
}
