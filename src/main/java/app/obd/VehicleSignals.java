/*
 * Singleton protocol group whose constructor passes 8 to ProtocolGroup, then appends a fixed table
 * of vehicle signals to entries in the order listed. Numeric readings use OffsetScaling,
 * ScaledByteReader or SensorSpec with a leading index, a unit label, a factor and an offset.
 * Switch states use SwitchScaling with a leading index, a second index from 0 to 7 and a pair of
 * state labels. Three entries reuse name and description from the DataPair singletons
 * BatteryVoltage, OutputSignals and EngineRpm as AnswerRecord. The others are SignalEntry, whose
 * label text repeats in both language slots and in the Description, and every entry passes false
 * as its last argument.
 */
package app.obd;

public final class VehicleSignals extends ProtocolGroup {
    
    public static VehicleSignals instance;

    static {
        new VehicleSignals();
    }
    
    public VehicleSignals() { 
        // instance is set before any entry is appended, so the singleton is published while
        // entries is still being filled.
        super(8);
        instance = this;
        
        // Leading index 0, unit from UnitDefs.celsius(), factor 1 and offset -40; the same text
        // serves as the label and, wrapped, as the description.
        this.entries.append(new SignalEntry(new LocalizedText("Outside temperature", "Outside temperature"),
                new Description(new LocalizedText("Outside temperature", "Outside temperature")),
                new OffsetScaling(0, UnitDefs.celsius(), 1, -40), false));
        // The pair's second element goes first and its first element is wrapped in Description;
        // OutputSignals and EngineRpm below follow the same order. The factor 0.0784313725490196
        // equals 20/255.
        DataPair batV = BatteryVoltage.instance;
        this.entries.append(new AnswerRecord(batV.second, new Description(batV.first),
                new ScaledByteReader(1, new LocalizedText("V", "\u0412"), 0.0784313725490196, 0.0), false));
        // Contrast has no unit, so it takes the shared EMPTY label, with factor 1 and offset 0.
        this.entries.append(new SignalEntry(new LocalizedText("LED illumination contrast", "LED illumination contrast"),
                new Description(new LocalizedText("LED illumination contrast", "LED illumination contrast")),
                new OffsetScaling(2, CommonLabels.INSTANCE.EMPTY, 1, 0), false));
        // The factor 0.0196078431372549 equals 5/255, a quarter of the 20/255 factor above.
        this.entries.append(new SignalEntry(new LocalizedText("Auto light sensor", "Auto light sensor"),
                new Description(new LocalizedText("Auto light sensor", "Auto light sensor")),
                new ScaledByteReader(4, new LocalizedText("V", "\u0412"), 0.0196078431372549, 0.0), false));
        {
            // The braces keep the short names l and e scoped to one entry each.
            DataPair l = OutputSignals.instance;
            this.entries.append(new AnswerRecord(l.second, new Description(l.first),
                    new OffsetScaling(20, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0), false));
        }
        {
            // Uses SensorSpec rather than ScaledByteReader, with a factor of 0.25 and a zero
            // offset.
            DataPair e = EngineRpm.INSTANCE;
            this.entries.append(new AnswerRecord(e.second, new Description(e.first),
                    new SensorSpec(21, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 0.25, 0.0), false));
        }
        // Shared state labels for most switches; entries that need other wording build their own
        // Pair2.
        StatusLabels labels = StatusLabels.INSTANCE;
        // Entries sharing a leading index differ by the second index: 39 holds the driver (0) and
        // passenger (1) door switches.
        this.entries.append(new SignalEntry(new LocalizedText("Driver door switch", "Driver door switch"),
                new Description(new LocalizedText("Driver door switch", "Driver door switch")),
                new SwitchScaling(39, 0, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Passenger door switch", "Passenger door switch"),
                new Description(new LocalizedText("Passenger door switch", "Passenger door switch")),
                new SwitchScaling(39, 1, labels.baselinePair), false));
        // Leading index 41 covers the auto light (0) and front fog (1) switches.
        this.entries.append(new SignalEntry(new LocalizedText("Auto light switch", "Auto light switch"),
                new Description(new LocalizedText("Auto light switch", "Auto light switch")),
                new SwitchScaling(41, 0, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Front fog light switch", "Front fog light switch"),
                new Description(new LocalizedText("Front fog light switch", "Front fog light switch")),
                new SwitchScaling(41, 1, labels.baselinePair), false));
        // Four key and lock entries share 44, with second indices 0 to 3.
        this.entries.append(new SignalEntry(new LocalizedText("Door key switch (Lock)", "Door key switch (Lock)"),
                new Description(new LocalizedText("Door key switch (Lock)", "Door key switch (Lock)")),
                new SwitchScaling(44, 0, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Door key switch (Unlock)", "Door key switch (Unlock)"),
                new Description(new LocalizedText("Door key switch (Unlock)", "Door key switch (Unlock)")),
                new SwitchScaling(44, 1, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Door lock switch", "Door lock switch"),
                new Description(new LocalizedText("Door lock switch", "Door lock switch")),
                new SwitchScaling(44, 2, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Door unlock switch", "Door unlock switch"),
                new Description(new LocalizedText("Door unlock switch", "Door unlock switch")),
                new SwitchScaling(44, 3, labels.baselinePair), false));
        // This is the only label built through LocalizedTextFactory with CoreConfig.instance.
        this.entries.append(new SignalEntry(new LocalizedText("Key remainder switch", "Key remainder switch"),
                new Description(new LocalizedText("Key remainder switch", "Key remainder switch")),
                new SwitchScaling(45, 7, new Pair2(LocalizedTextFactory.create("KeyIn", "KeyIn", CoreConfig.instance),
                        new LocalizedText("Pulled", "Pulled"))), false));
        // Headlight (0) and tail light (1) share leading index 46.
        this.entries.append(new SignalEntry(new LocalizedText("Headlight switch", "Headlight switch"),
                new Description(new LocalizedText("Headlight switch", "Headlight switch")),
                new SwitchScaling(46, 0, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Tail light switch", "Tail light switch"),
                new Description(new LocalizedText("Tail light switch", "Tail light switch")),
                new SwitchScaling(46, 1, labels.baselinePair), false));
        // Its own Fasten and Unfasten pair replaces the shared labels.
        this.entries.append(new SignalEntry(new LocalizedText("Driver seatbelt switch", "Driver seatbelt switch"),
                new Description(new LocalizedText("Driver seatbelt switch", "Driver seatbelt switch")),
                new SwitchScaling(47, 0, new Pair2(new LocalizedText("Fasten", "Fasten"),
                        new LocalizedText("Unfasten", "Unfasten"))), false));
        // Leading index 48 starts here at second index 0, with a pair that lists Low before
        // Normal.
        this.entries.append(new SignalEntry(new LocalizedText("Brake fluid level", "Brake fluid level"),
                new Description(new LocalizedText("Brake fluid level", "Brake fluid level")),
                new SwitchScaling(48, 0, new Pair2(new LocalizedText("Low", "Low"),
                        new LocalizedText("Normal", "Normal"))), false));
        // Parking brake, charge light, oil pressure and A/C continue on 48 at indices 1 to 4, with
        // the shared labels.
        this.entries.append(new SignalEntry(new LocalizedText("Parking brake switch", "Parking brake switch"),
                new Description(new LocalizedText("Parking brake switch", "Parking brake switch")),
                new SwitchScaling(48, 1, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Charge light", "Charge light"),
                new Description(new LocalizedText("Charge light", "Charge light")),
                new SwitchScaling(48, 2, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Oil pressure switch", "Oil pressure switch"),
                new Description(new LocalizedText("Oil pressure switch", "Oil pressure switch")),
                new SwitchScaling(48, 3, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("A/C switch", "A/C switch"),
                new Description(new LocalizedText("A/C switch", "A/C switch")),
                new SwitchScaling(48, 4, labels.baselinePair), false));
        // Index 49 uses second indices 0 and 2 only; 1 appears in no entry here.
        this.entries.append(new SignalEntry(new LocalizedText("Ignition (1) switch", "Ignition (1) switch"),
                new Description(new LocalizedText("Ignition (1) switch", "Ignition (1) switch")),
                new SwitchScaling(49, 0, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("ACC switch", "ACC switch"),
                new Description(new LocalizedText("ACC switch", "ACC switch")),
                new SwitchScaling(49, 2, labels.baselinePair), false));
        // The rear wiper and washer entries share 50, with second indices 0, 1 and 7.
        this.entries.append(new SignalEntry(new LocalizedText("Rear wiper ON switch", "Rear wiper ON switch"),
                new Description(new LocalizedText("Rear wiper ON switch", "Rear wiper ON switch")),
                new SwitchScaling(50, 0, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Rear wiper INT switch", "Rear wiper INT switch"),
                new Description(new LocalizedText("Rear wiper INT switch", "Rear wiper INT switch")),
                new SwitchScaling(50, 1, labels.baselinePair), false));
        this.entries.append(new SignalEntry(new LocalizedText("Rear washer switch", "Rear washer switch"),
                new Description(new LocalizedText("Rear washer switch", "Rear washer switch")),
                new SwitchScaling(50, 7, labels.baselinePair), false));
        // Last entry: index 57, second index 5, with an Active and Disabled pair of its own.
        this.entries.append(new SignalEntry(new LocalizedText("Security alarm", "Security alarm"),
                new Description(new LocalizedText("Security alarm", "Security alarm")),
                new SwitchScaling(57, 5, new Pair2(new LocalizedText("Active", "Active"),
                        new LocalizedText("Disabled", "Disabled"))), false));
    }
}
