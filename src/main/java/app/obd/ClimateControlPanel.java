/*
 * Builds the ProtocolGroup created with 0x08 for a climate control unit. The constructor publishes
 * itself as INSTANCE, calls prepare(), and then appends twenty AnswerRecord entries to parameters,
 * each pairing a label and description with an item. Most items take an id first, and several
 * entries share an id, told apart by a second argument or by a different item type. The static
 * initializer runs the constructor while the class loads. Enumerated entries get their value table
 * by passing Pair2 arrays through the configured locale's query.
 */
package app.obd;

public final class ClimateControlPanel 
    extends ProtocolGroup {
    
    /**
     * Set by the constructor, not by an initializer; every construction, including the one in the
     * static block, overwrites it with the newest instance.
     */
    public static ClimateControlPanel INSTANCE;

    static {
        // The result is not kept here, because the constructor stores itself in INSTANCE.
        new ClimateControlPanel();
    }

    public ClimateControlPanel() {
        super(0x08);
        // Assigned before prepare() and the entries, so code reached from prepare() that reads
        // INSTANCE already finds this object.
        INSTANCE = this;
        
        prepare();
        
        {
            int id = 7;
            
            // getClass() only forces a NullPointerException if INSTANCE is null; its result is
            // unused.
            UnitDefs.INSTANCE.getClass();
            // First of two entries on id 7 under the same label: this one is a ScaledByteReader
            // with arguments 0.5 and 19.5 and the generic unit.
            ScaledByteReader byteItem = new ScaledByteReader(id, UnitDefs.unit(), 0.5D, 19.5D);
            CommonLabels labels = CommonLabels.INSTANCE;
            LocalizedText label = new LocalizedText("Temperature switch", "Temperature switch");
            // The description wraps a second LocalizedText with the same two strings as the label,
            // a pattern every entry repeats.
            Description description = new Description(new LocalizedText("Temperature switch", "Temperature switch"));
            
            
            // The final false is the same in all twenty entries.
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            // parameters comes from ProtocolGroup; each block keeps its locals inside its own
            // braces, so names such as id, label and param can be reused.
            parameters.add(param);
        }
        
        {
            int id = 7;
            
            LocalizedText unit = UnitDefs.celsius();
            
            
            // Second entry on id 7 under the same label, but with a different item type and the
            // Celsius unit, so one id is listed twice.
            OffsetScaling byteItem = new OffsetScaling(id, unit, 1, 0x0);
            LocalizedText label = new LocalizedText("Temperature switch", "Temperature switch");
            Description description = new Description(new LocalizedText("Temperature switch", "Temperature switch"));
            
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }
        
        {
            int id = 0x08;
            
            // Ids 0x08, 0x09 and 0x0A share the arguments 0.3 and -29 and differ only in id and
            // label; id 0x0B uses 0.6 and -23 instead.
            ScaledByteReader byteItem = new ScaledByteReader(id, UnitDefs.unit(), 0.3D,-29D);
            LocalizedText label = new LocalizedText("Cabin temp.", "Cabin temp.");
            Description description = new Description(new LocalizedText("Cabin temp.", "Cabin temp."));
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }
        
        {
            int id = 0x09;
            
            ScaledByteReader byteItem = new ScaledByteReader(id, UnitDefs.unit(), 0.3D,-29D);
            LocalizedText label = new LocalizedText("Outside air temp.", "Outside air temp.");
            Description description = new Description(new LocalizedText("Outside air temp.", "Outside air temp."));
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }
        
        {
            int id = 0x0A;
            
            ScaledByteReader byteItem = new ScaledByteReader(id, UnitDefs.unit(), 0.3D,-29D);
            LocalizedText label = new LocalizedText("Evaporator temp.", "Evaporator temp.");
            Description description = new Description(new LocalizedText("Evaporator temp.", "Evaporator temp."));
            
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }      
        
        {
            int id = 0x0B;
            
            ScaledByteReader byteItem = new ScaledByteReader(id, UnitDefs.unit(), 0.6D, -23D);
            LocalizedText label = new LocalizedText("Coolant temp.", "Coolant temp.");
            Description description = new Description(new LocalizedText("Coolant temp.", "Coolant temp."));
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }        
        
        {
            int id = 0x0C;
            
            // Labels repeat the English text in both slots; only the W/m² unit here and the V
            // units below give a distinct second string.
            LocalizedText unit = new LocalizedText("W/m²", "Вт/м²");
            ScaledByteReader byteItem = new ScaledByteReader(id, unit, 17.44235294117647D, 0D);
            LocalizedText label = new LocalizedText("Sun load", "Sun load");
            Description description = new Description(new LocalizedText("Sun load", "Sun load"));
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }
        
        {
            int id = 0x0F;
            
            CommonLabels labels = CommonLabels.INSTANCE;
            CoreConfig cfg = CoreConfig.instance;
            
            Converter locale = cfg.locale;
            StatusFactory statusFactory = StatusFactory.INSTANCE;
            
            // Codes 0 to 5 map to six mode names; a code outside that set has no entry in the
            // table.
            Pair2 pair0 = new Pair2(0, "Auto");
            Pair2 pair1 = new Pair2(1, "Vent");
            Pair2 pair2 = new Pair2(2, "Bi-Level");
            Pair2 pair3 = new Pair2(3, "Foot");
            Pair2 pair4 = new Pair2(4, "Def/Foot");
            Pair2 pair5 = new Pair2(5, "Def");
            // The Pair2 array is wrapped by CoreConfig.ofArray and passed through the locale
            // converter, and the result is cast to Enumeration, so a query returning any other
            // type throws ClassCastException.
            Enumeration values = (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[] { pair0, pair1, pair2, pair3, pair4, pair5 }));
            
            labels.getClass();
            // This table is compiled with a ToLabelFunction, while the fan speed table below goes
            // through ValueSetOf.of and the intake table through ParameterFactory.create.
            EnumScaling byteItem = new EnumScaling(id, values.compileWith(new ToLabelFunction()));
            LocalizedText label = new LocalizedText("Mode switch", "Mode switch");
            Description description = new Description(new LocalizedText("Mode switch", "Mode switch"));
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }
        
        {
            int id = 0x10;
            
            CoreConfig cfg = CoreConfig.instance;
            
            Converter locale = cfg.locale;
            
            // Codes 0 and 1 are Off and Auto, and codes 2 to 9 carry labels one lower, so code 5
            // reads "4" and code 9 reads "8".
            Pair2 pair0 = new Pair2(0, "Off");
            Pair2 pair1 = new Pair2(1, "Auto");
            Pair2 pair2 = new Pair2(2, "1");
            Pair2 pair3 = new Pair2(3, "2");
            Pair2 pair4 = new Pair2(4, "3");
            Pair2 pair5 = new Pair2(5, "4");
            Pair2 pair6 = new Pair2(6, "5");
            Pair2 pair7 = new Pair2(7, "6");
            Pair2 pair8 = new Pair2(8, "7");
            
            StatusFactory factory = StatusFactory.INSTANCE;
            
            factory.getClass();
            Pair2 pair9 = new Pair2(9, "8");
            Enumeration values = (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[] { pair0, pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9 }));
            
            EnumScaling byteItem = new EnumScaling(id, ValueSetOf.of(values));
            LocalizedText label = new LocalizedText("Fan speed switch", "Fan speed switch");
            Description description = new Description(new LocalizedText("Fan speed switch", "Fan speed switch"));
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);        
        }
        
        {
            // The only entry here built without an id; VoltageSteps takes no arguments.
            VoltageSteps item = new VoltageSteps();
            LocalizedText label = new LocalizedText("Fan desired voltage", "Fan desired voltage");
            Description description = new Description(new LocalizedText("Fan desired voltage", "Fan desired voltage"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);        
        }
        
        {
            int id = 0x14;
            
            // Ids 0x14 and 0x15 share the arguments 0.0196078431372549, which equals 1/51, and 0,
            // with the unit V.
            ScaledByteReader byteItem = new ScaledByteReader(id, new LocalizedText("V", "В"), 0.0196078431372549D, 0D);
            LocalizedText label = new LocalizedText("Air mix position sensor", "Air mix position sensor");
            Description description = new Description(new LocalizedText("Air mix position sensor", "Air mix position sensor"));
            
            AnswerRecord param = new AnswerRecord(label, description, byteItem, false);
            parameters.add(param);
        }
        
        {
            int id = 0x15;
            
            ScaledByteReader item = new ScaledByteReader(id, new LocalizedText("V", "В"), 0.0196078431372549D, 0D);
            LocalizedText label = new LocalizedText("Mode position sensor", "Mode position sensor");
            Description description = new Description(new LocalizedText("Mode position sensor", "Mode position sensor"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x19;
            
            BitSwitchHelper statusSwitchHelper = BitSwitchHelper.instance;
            
            statusSwitchHelper.getClass();
            // Id 0x19 holds two switch entries told apart by the second argument, 0 here and 1 in
            // the next block, both using the baselinePair labels from StatusLabels.
            SwitchScaling item = new SwitchScaling(id, 0, StatusLabels.INSTANCE.baselinePair);
            LocalizedText label = new LocalizedText("A/C cont. signal", "A/C cont. signal");
            Description description = new Description(new LocalizedText("A/C cont. signal", "A/C cont. signal"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x19;
            
            SwitchScaling item = new SwitchScaling(id, 1, StatusLabels.INSTANCE.baselinePair);
            LocalizedText label = new LocalizedText("Blower fan load signal", "Blower fan load signal");
            Description description = new Description(new LocalizedText("Blower fan load signal", "Blower fan load signal"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x1A;
            
            ParameterFactory factory = ParameterFactory.instance;
            CoreConfig cfg = CoreConfig.instance;
            
            Converter locale = cfg.locale;
            
            // Only codes 1 and 2 are listed, so code 0 or any code above 2 has no label in this
            // table.
            Pair2 pair0 = new Pair2(1, "Fresh");
            Pair2 pair1 = new Pair2(2, "Rec");
            Pair2[] arr1 = new Pair2[] {
                pair0,
                pair1
            };
            Enumeration values = (Enumeration) locale.query(CoreConfig.ofArray(arr1));
            
            factory.getClass();
            // The item comes from the static ParameterFactory.create rather than from an
            // EnumScaling constructor as in the two tables above.
            EnumScaling item = ParameterFactory.create(id, values);
            LocalizedText label = new LocalizedText("Air intake mode", "Air intake mode");
            Description description = new Description(new LocalizedText("Air intake mode", "Air intake mode"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x1B;
            
            // Id 0x1B holds five switch entries with second arguments 0 to 4, running from the A/C
            // lamp through Illumination, all with baselinePair labels.
            SwitchScaling item = new SwitchScaling(id, 0, StatusLabels.INSTANCE.baselinePair);
            LocalizedText label = new LocalizedText("A/C indication lamp", "A/C indication lamp");
            Description description = new Description(new LocalizedText("A/C indication lamp", "A/C indication lamp"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x1B;
            
            SwitchScaling item = new SwitchScaling(id, 1, StatusLabels.INSTANCE.baselinePair);
            LocalizedText label = new LocalizedText("Fresh indication lamp", "Fresh indication lamp");
            Description description = new Description(new LocalizedText("Fresh indication lamp", "Fresh indication lamp"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x1B;
            
            SwitchScaling item = new SwitchScaling(id, 2, StatusLabels.INSTANCE.baselinePair);
            LocalizedText label = new LocalizedText("Rec indication lamp", "Rec indication lamp");
            Description description = new Description(new LocalizedText("Rec indication lamp", "Rec indication lamp"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x1B;
            
            SwitchScaling item = new SwitchScaling(id, 3, StatusLabels.INSTANCE.baselinePair);
            LocalizedText label = new LocalizedText("Rear defogger indicator", "Rear defogger indicator");
            Description description = new Description(new LocalizedText("Rear defogger indicator", "Rear defogger indicator"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }
        
        {
            int id = 0x1B;
            
            // This is the last of the five 0x1B entries and the last entry of the group.
            SwitchScaling item = new SwitchScaling(id, 4, StatusLabels.INSTANCE.baselinePair);
            LocalizedText label = new LocalizedText("Illumination", "Illumination");
            Description description = new Description(new LocalizedText("Illumination", "Illumination"));
            
            AnswerRecord param = new AnswerRecord(label, description, item, false);
            parameters.add(param);
        }        
    }
}
