/*
 * Builds a catalog of readable parameters, each a PidEntry that joins a two-language label and
 * description with a decoder for one byte offset or one bit of it. The static initializer
 * constructs it once. The constructor assigns INSTANCE, calls prepare, then appends entries in
 * source order, so the list order follows the code. Analog readings use scaled or offset readers,
 * and switches use SwitchScaling with a bit number and two labels. The six closing
 * IndexedValueMapper entries list, for each switch byte, exactly the bit numbers that no named
 * switch reads, and they carry no description.
 */
package app.obd;

public final class PidCatalog2 extends ProtocolGroup {

    /**
     * Written by every constructor call, so it points to the latest catalog; the static block
     * makes the first one when the class initializes.
     */
    public static PidCatalog2 INSTANCE;

    static {
        // The new object is not kept here because the constructor stores itself in INSTANCE.
        new PidCatalog2();
    }

    public PidCatalog2() {
        super(8);
        // Assigned before prepare, so any code that prepare reaches through INSTANCE sees this
        // object rather than null or an older catalog.
        INSTANCE = this;
        // Entries are appended only after prepare returns.
        prepare();

        // Label and description come from OutputSignals.instance instead of new texts. Byte 7 uses
        // factor 1 and offset 0, so the raw count is shown as km/h unchanged.
        DataPair speedParam = OutputSignals.instance;
        OffsetScaling scale = new OffsetScaling(7, ParamFactory.create(UnitDefs.KMH, "km/h", "км/ч"), 1, 0);
        // PidEntry takes the label, the description, the decoder and a flag. The label is the
        // pair's second element and the description wraps its first; the battery and rpm entries
        // follow the same order, while the outside-air pair below is used the other way round.
        entries.$plus$eq(new PidEntry(speedParam.second, new Description(speedParam.first), scale, false));

        // Factor 100/255: raw 128 reads about 50.2 %, and raw 255 reads 100 %.
        ScaledByteReader ledContrast = new ScaledByteReader(
                0x08, UnitDefs.percent(), 0.39215686274509803, 0.0);
        // Every entry in this catalog passes false as the last PidEntry argument.
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "LED illumination contrast", "LED illumination contrast"),
                new Description(new LocalizedText(
                        "LED illumination contrast", "LED illumination contrast")), ledContrast, false));

        // Byte 0x09 is scaled exactly like byte 0x08 above.
        ScaledByteReader bulbContrast = new ScaledByteReader(
                0x09, UnitDefs.percent(), 0.39215686274509803, 0.0);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Bulb illumination contrast", "Bulb illumination contrast"),
                new Description(new LocalizedText(
                        "Bulb illumination contrast", "Bulb illumination contrast")), bulbContrast, false));

        // Raw 0 reads -40 °C, and raw 65 reads 25 °C.
        OffsetScaling outsideAirTemp = new OffsetScaling(0x0A, UnitDefs.celsius(), 1, -40);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Outside air temperature", "Outside air temperature"),
                new Description(new LocalizedText(
                        "Outside air temperature", "Outside air temperature")), outsideAirTemp, false));

        DataPair batterySource = BatteryVoltage.instance;
        // Factor 20/255 puts raw 178 at about 13.96 V and raw 255 at 20 V.
        ScaledByteReader batteryParam = new ScaledByteReader(0x0E, new LocalizedText("V", "В"),
                0.0784313725490196, 0.0);
        entries.$plus$eq(new PidEntry(batterySource.second,
                new Description(batterySource.first), batteryParam, false));

        Pair2 airSensorPair = ParameterCatalog.INSTANCE.outsideAir;
        OffsetScaling airScale = new OffsetScaling(0x0F, UnitDefs.celsius(), 1, -40);
        // Here first is cast to LocalizedText and used as the label, and second becomes the
        // description; a first element of another type fails with ClassCastException during
        // construction.
        entries.$plus$eq(new PidEntry((LocalizedText) airSensorPair.first,
                new Description(airSensorPair.second), airScale, false));

        DataPair rpmSource = EngineRpm.INSTANCE;
        // Factor 0.25 shows a raw count of 3000 as 750 rpm.
        SensorSpec rpmParam = new SensorSpec(0x10,
                new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        entries.$plus$eq(new PidEntry(rpmSource.second,
                new Description(rpmSource.first), rpmParam, false));

        // Each raw step is 14 kPa, so raw 100 reads 1400 kPa.
        ScaledByteReader coolantParam = new ScaledByteReader(0x14,
                new LocalizedText("kPa", "кПа"), 14.0, 0.0);
        // The label and description texts built from literals in this catalog carry the same
        // string in both language slots.
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Refrigerant pressure", "Refrigerant pressure"),
                new Description(new LocalizedText(
                        "Refrigerant pressure", "Refrigerant pressure")), coolantParam, false));

        // 85.0 / 425 equals 0.2, so raw 75 reads 15 km/l.
        ScaledByteReader fuelRateParam = new ScaledByteReader(0x15,
                new LocalizedText("km/l", "км/л"), 85.0 / 425, 0.0);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Fuel consumption", "Fuel consumption"),
                new Description(new LocalizedText(
                        "Fuel consumption", "Fuel consumption")), fuelRateParam, false));

        // Shared label pairs from StatusLabels serve most switch entries; only a few below define
        // their own Pair2.
        StatusLabels statusFactory = StatusLabels.INSTANCE;

        // The arguments are the byte offset, the bit number within that byte, then the label pair;
        // this reads bit 2 of byte 0x1C, the only bit of that byte not listed in the Bits (1C)
        // entry.
        SwitchScaling alarmStateParam = new SwitchScaling(0x1C, 2,
                statusFactory.activePassivePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Security alarm state", "Security alarm state"),
                new Description(new LocalizedText(
                        "Security alarm state", "Security alarm state")), alarmStateParam, false));

        // Byte 0x1E gets named entries for bits 0, 2, 4, 5 and 6; its bits 7, 3 and 1 are covered
        // by the Bits (1E) entry near the end.
        SwitchScaling ignitionParam = new SwitchScaling(0x1E, 0,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Ignition switch", "Ignition switch"),
                new Description(new LocalizedText(
                        "Ignition switch", "Ignition switch")), ignitionParam, false));

        // The ACC switch shares byte 0x1E with the ignition entry above, reading bit 2 instead of
        // bit 0.
        SwitchScaling accParam = new SwitchScaling(0x1E, 2,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "ACC switch", "ACC switch"),
                new Description(new LocalizedText(
                        "ACC switch", "ACC switch")), accParam, false));

        StatusFactory variant = StatusFactory.INSTANCE;
        // This pair is built on the spot: the first label goes through LocalizedTextFactory with
        // CoreConfig.INSTANCE, and the second is a plain LocalizedText.
        SwitchScaling keyReminderParam = new SwitchScaling(0x1E, 4,
                new Pair2(LocalizedTextFactory.create("Key in", "Key in", CoreConfig.INSTANCE),
                        new LocalizedText("Pulled out", "Pulled out")));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Key reminder switch", "Key reminder switch"),
                new Description(new LocalizedText(
                        "Key reminder switch", "Key reminder switch")), keyReminderParam, false));

        SwitchScaling wiperOnParam = new SwitchScaling(0x1E, 5,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Rear wiper ON switch", "Rear wiper ON switch"),
                new Description(new LocalizedText(
                        "Rear wiper ON switch", "Rear wiper ON switch")), wiperOnParam, false));

        SwitchScaling wiperIntParam = new SwitchScaling(0x1E, 6,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Rear wiper INT switch", "Rear wiper INT switch"),
                new Description(new LocalizedText(
                        "Rear wiper INT switch", "Rear wiper INT switch")), wiperIntParam, false));

        // Byte 0x1F has bits 1 to 6 named here and below; bits 7 and 0 are left to Bits (1F).
        SwitchScaling doorKeyLockParam = new SwitchScaling(0x1F, 1,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Door key switch (lock)", "Door key switch (lock)"),
                new Description(new LocalizedText(
                        "Door key switch (lock)", "Door key switch (lock)")), doorKeyLockParam, false));

        SwitchScaling doorKeyUnlockParam = new SwitchScaling(0x1F, 2,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Door key switch (unlock)", "Door key switch (unlock)"),
                new Description(new LocalizedText(
                        "Door key switch (unlock)", "Door key switch (unlock)")), doorKeyUnlockParam, false));

        SwitchScaling doorLockLockParam = new SwitchScaling(0x1F, 3,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Door lock switch (lock)", "Door lock switch (lock)"),
                new Description(new LocalizedText(
                        "Door lock switch (lock)", "Door lock switch (lock)")), doorLockLockParam, false));

        SwitchScaling doorLockUnlockParam = new SwitchScaling(0x1F, 4,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Door lock switch (unlock)", "Door lock switch (unlock)"),
                new Description(new LocalizedText(
                        "Door lock switch (unlock)", "Door lock switch (unlock)")), doorLockUnlockParam, false));

        // The two door entries take statusFactory.openClosedPair instead of baselinePair.
        SwitchScaling driverDoorParam = new SwitchScaling(0x1F, 5,
                statusFactory.openClosedPair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Driver door switch", "Driver door switch"),
                new Description(new LocalizedText(
                        "Driver door switch", "Driver door switch")), driverDoorParam, false));

        SwitchScaling passengerDoorParam = new SwitchScaling(0x1F, 6,
                statusFactory.openClosedPair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Passenger door switch", "Passenger door switch"),
                new Description(new LocalizedText(
                        "Passenger door switch", "Passenger door switch")), passengerDoorParam, false));

        // Byte 0x20 names bits 0 to 4 and 6; bits 7 and 5 are left to Bits (20). The level and
        // seat belt entries bring their own label pairs.
        SwitchScaling brakeFluidParam = new SwitchScaling(0x20, 0,
                new Pair2(new LocalizedText("Low", "Low"),
                        new LocalizedText("Normal", "Normal")));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Brake fluid level", "Brake fluid level"),
                new Description(new LocalizedText(
                        "Brake fluid level", "Brake fluid level")), brakeFluidParam, false));

        SwitchScaling parkingBrakeParam = new SwitchScaling(0x20, 1,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Parking brake switch", "Parking brake switch"),
                new Description(new LocalizedText(
                        "Parking brake switch", "Parking brake switch")), parkingBrakeParam, false));

        SwitchScaling defoggerParam = new SwitchScaling(0x20, 2,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Rear defogger switch", "Rear defogger switch"),
                new Description(new LocalizedText(
                        "Rear defogger switch", "Rear defogger switch")), defoggerParam, false));

        SwitchScaling headLightParam = new SwitchScaling(0x20, 3,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Head light switch", "Head light switch"),
                new Description(new LocalizedText(
                        "Head light switch", "Head light switch")), headLightParam, false));

        SwitchScaling tailLightParam = new SwitchScaling(0x20, 4,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Tail light switch", "Tail light switch"),
                new Description(new LocalizedText(
                        "Tail light switch", "Tail light switch")), tailLightParam, false));

        SwitchScaling seatBeltParam = new SwitchScaling(0x20, 6,
                new Pair2(new LocalizedText("Fasten", "Fasten"),
                        new LocalizedText("Unfasten", "Unfasten")));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Driver seat belt switch", "Driver seat belt switch"),
                new Description(new LocalizedText(
                        "Driver seat belt switch", "Driver seat belt switch")), seatBeltParam, false));

        // Byte 0x21 names bits 2, 3, 5, 6 and 7; bits 4, 1 and 0 are left to Bits (21).
        SwitchScaling rearEndOpenerParam = new SwitchScaling(0x21, 2,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Rear end door opener", "Rear end door opener"),
                new Description(new LocalizedText(
                        "Rear end door opener", "Rear end door opener")), rearEndOpenerParam, false));

        SwitchScaling deiceParam = new SwitchScaling(0x21, 3,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Deice switch", "Deice switch"),
                new Description(new LocalizedText(
                        "Deice switch", "Deice switch")), deiceParam, false));

        SwitchScaling chargeLightParam = new SwitchScaling(0x21, 5,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Charge light", "Charge light"),
                new Description(new LocalizedText(
                        "Charge light", "Charge light")), chargeLightParam, false));

        SwitchScaling oilPressureParam = new SwitchScaling(0x21, 6,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Oil pressure switch", "Oil pressure switch"),
                new Description(new LocalizedText(
                        "Oil pressure switch", "Oil pressure switch")), oilPressureParam, false));

        SwitchScaling acParam = new SwitchScaling(0x21, 7,
                statusFactory.baselinePair);
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "A/C switch", "A/C switch"),
                new Description(new LocalizedText(
                        "A/C switch", "A/C switch")), acParam, false));

        // Byte 0x22 names only bits 0 and 4, so the Bits (22) entry lists the other six.
        SwitchScaling airbagParam = new SwitchScaling(0x22, 0,
                new Pair2(new LocalizedText("Detected", "Detected"),
                        new LocalizedText("Not detected", "Not detected")));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Airbag signal error", "Airbag signal error"),
                new Description(new LocalizedText(
                        "Airbag signal error", "Airbag signal error")), airbagParam, false));

        // AT Mode uses its own Power/Normal pair and reads bit 4 of byte 0x22.
        SwitchScaling atModeParam = new SwitchScaling(0x22, 4,
                new Pair2(new LocalizedText("Power", "Power"),
                        new LocalizedText("Normal", "Normal")));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "AT Mode", "AT Mode"),
                new Description(new LocalizedText(
                        "AT Mode", "AT Mode")), atModeParam, false));

        // Bit lists run highest first. Together with the named entries, each switch byte has every
        // bit from 0 to 7 covered exactly once; for example, 0x1C here lists all bits but bit 2.
        IndexedValueMapper bits1CParam = new IndexedValueMapper(0x1C,
                CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 1, 0}));
        // One NoneValue reference fills the description slot of all six bit entries, which have
        // only a label.
        NoneValue alarmBits = NoneValue.INSTANCE;
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Bits (1C) alarms", "Bits (1C) alarms"), alarmBits, bits1CParam, false));

        IndexedValueMapper bits1EParam = new IndexedValueMapper(0x1E,
                CoreConfig.ofInts(new int[]{7, 3, 1}));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Bits (1E)", "Bits (1E)"), alarmBits, bits1EParam, false));

        IndexedValueMapper bits1FParam = new IndexedValueMapper(0x1F,
                CoreConfig.ofInts(new int[]{7, 0}));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Bits (1F)", "Bits (1F)"), alarmBits, bits1FParam, false));

        IndexedValueMapper bits20Param = new IndexedValueMapper(0x20,
                CoreConfig.ofInts(new int[]{7, 5}));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Bits (20)", "Bits (20)"), alarmBits, bits20Param, false));

        IndexedValueMapper bits21Param = new IndexedValueMapper(0x21,
                CoreConfig.ofInts(new int[]{4, 1, 0}));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Bits (21)", "Bits (21)"), alarmBits, bits21Param, false));

        // Appended last, so the Bits (22) entry closes the catalog order.
        IndexedValueMapper bits22Param = new IndexedValueMapper(0x22,
                CoreConfig.ofInts(new int[]{7, 6, 5, 3, 2, 1}));
        entries.$plus$eq(new PidEntry(new LocalizedText(
                        "Bits (22)", "Bits (22)"), alarmBits, bits22Param, false));
    }
}
