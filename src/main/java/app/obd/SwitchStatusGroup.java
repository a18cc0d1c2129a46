/*
 * Builds, once at class load, the parameter table for one protocol group of switch and status
 * readings. The constructor registers itself as instance, calls initialize, and then appends
 * ParameterDef entries in a fixed order: vehicle speed, ignition, key, wiper and washer switches,
 * fog light, door key and lock, doors, brake items, headlight and a terminal. Each entry pairs a
 * title and a description with a decoder that turns raw data into a localized text, and each
 * passes false as its last argument. Entries appear in the order they are added, so reordering the
 * calls reorders the table.
 */
package app.obd;

public final class SwitchStatusGroup extends ProtocolGroup {
    public static SwitchStatusGroup instance;

    static {
        new SwitchStatusGroup();
    }

    public SwitchStatusGroup() {
        super(8);
        // Assigned before initialize and before any parameter is added, so instance already refers
        // to this partly built object for the rest of the constructor.
        instance = this;
        // Called before the first addElement, so every entry below is appended after whatever
        // initialize sets up.
        initialize();
        DataPair speed = StandardLabels.vehicleSpeed;
        // The unit text pairs km/h with an escaped alternative form.
        LocalizedText speedUnit = UnitLabels.of(UnitSystem.instance, "km/h", "\u043a\u043c/\u0447");
        // Reading ScaleDefaults.instance initializes that class, and getClass throws if its
        // instance is null.
        ScaleDefaults.instance.getClass();
        ScaledDecoder speedDecoder = new ScaledDecoder(7, speedUnit, 1, 0);
        // Only the speed entry reuses a shared title and description from StandardLabels; each
        // other entry builds both from the same English text twice.
        this.parameters.addElement(new ParameterDef(speed.title, new Description(speed.description), speedDecoder, false));
        IgnitionSwitchDecoder ignitionDecoder = new IgnitionSwitchDecoder();
        RecordList parameters = this.parameters;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        parameters.addElement(new ParameterDef(new LocalizedText("Ignition switch", "Ignition switch"),
                new Description(new LocalizedText("Ignition switch", "Ignition switch")), ignitionDecoder, false));
        StateLabels stateLabels = StateLabels.instance;
        ArrayWrappers wrappers = ArrayWrappers.instance;
        // The pair lists Pulled before Key in, and BitDecoder receives the two texts in that
        // order.
        LocalizedText pulled = LabelFactory.text("Pulled", "Pulled", wrappers);
        LocalizedText keyIn = new LocalizedText("Key in", "Key in");
        BitDecoder keySwitch = new BitDecoder(20, 4, new Pair(pulled, keyIn));
        this.parameters.addElement(new ParameterDef(new LocalizedText("Key remainder switch", "Key remainder switch"),
                new Description(new LocalizedText("Key remainder switch", "Key remainder switch")), keySwitch, false));
        RearWiperDecoder rearWiper = new RearWiperDecoder();
        this.parameters.addElement(new ParameterDef(new LocalizedText("Rear wiper switch", "Rear wiper switch"),
                new Description(new LocalizedText("Rear wiper switch", "Rear wiper switch")), rearWiper, false));
        // Reading SwitchStates.instance initializes that class before StateTexts is used, and
        // getClass throws if its instance is null.
        SwitchStates.instance.getClass();
        StateTexts stateTexts;
        // Rear washer, front fog, parking brake and rear defogger all share
        // StateTexts.switchStates, while both door entries share doorStates.
        BitDecoder rearWasher = new BitDecoder(20, 7, (stateTexts = StateTexts.instance).switchStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Rear washer switch", "Rear washer switch"),
                new Description(new LocalizedText("Rear washer switch", "Rear washer switch")), rearWasher, false));
        BitDecoder frontFog = new BitDecoder(21, 0, stateTexts.switchStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Front fog light switch", "Front fog light switch"),
                new Description(new LocalizedText("Front fog light switch", "Front fog light switch")), frontFog, false));
        MapFactory mapFactory = wrappers.mapFactory;
        // The map built below ties codes 0, 1 and 2 to Neutral, Lock and Unlock; the door key and
        // door lock decoders share this one map.
        Integer neutralCode = 0;
        LocalizedText neutral = new LocalizedText("Neutral", "Neutral");
        Pair neutralPair = new Pair(neutralCode, neutral);
        Integer lockCode = 1;
        LocalizedText lock = new LocalizedText("Lock", "Lock");
        Pair lockPair = new Pair(lockCode, lock);
        Integer unlockCode = 2;
        LocalizedText unlock = new LocalizedText("Unlock", "Unlock");
        Pair unlockPair = new Pair(unlockCode, unlock);
        Enumeration lockStates = (Enumeration) mapFactory.of(ArrayWrappers.wrap(new Pair2[]{neutralPair, lockPair, unlockPair}));
        int[] keyBits = new int[2];
        // The door key decoder lists 2 then 1 in its int array; door lock differs only by listing
        // 4 then 3.
        keyBits[0] = 2;
        keyBits[1] = 1;
        MultiBitDecoder doorKey = new MultiBitDecoder(21, keyBits, lockStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Door key switch", "Door key switch"),
                new Description(new LocalizedText("Door key switch", "Door key switch")), doorKey, false));
        int[] lockBits = new int[2];
        lockBits[0] = 4;
        lockBits[1] = 3;
        MultiBitDecoder doorLock = new MultiBitDecoder(21, lockBits, lockStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Door lock switch", "Door lock switch"),
                new Description(new LocalizedText("Door lock switch", "Door lock switch")), doorLock, false));
        BitDecoder driverDoor = new BitDecoder(21, 5, stateTexts.doorStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Driver door switch", "Driver door switch"),
                new Description(new LocalizedText("Driver door switch", "Driver door switch")), driverDoor, false));
        BitDecoder passengerDoor = new BitDecoder(21, 6, stateTexts.doorStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Passenger door switch", "Passenger door switch"),
                new Description(new LocalizedText("Passenger door switch", "Passenger door switch")), passengerDoor, false));
        LocalizedText low = new LocalizedText("Low", "Low");
        LocalizedText normal = new LocalizedText("Normal", "Normal");
        // The pair lists Low before Normal.
        BitDecoder brakeFluid = new BitDecoder(22, 0, new Pair(low, normal));
        this.parameters.addElement(new ParameterDef(new LocalizedText("Brake fluid level", "Brake fluid level"),
                new Description(new LocalizedText("Brake fluid level", "Brake fluid level")), brakeFluid, false));
        BitDecoder parkingBrake = new BitDecoder(22, 1, stateTexts.switchStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Parking brake switch", "Parking brake switch"),
                new Description(new LocalizedText("Parking brake switch", "Parking brake switch")), parkingBrake, false));
        BitDecoder rearDefogger = new BitDecoder(22, 2, stateTexts.switchStates);
        this.parameters.addElement(new ParameterDef(new LocalizedText("Rear defogger switch", "Rear defogger switch"),
                new Description(new LocalizedText("Rear defogger switch", "Rear defogger switch")), rearDefogger, false));
        // Uses the same array values as door lock, 4 then 3, but its own map, whose codes 0, 2 and
        // 3 give Off, Parking and Headlight, with no entry for code 1.
        int[] headlightBits = new int[2];
        headlightBits[0] = 4;
        headlightBits[1] = 3;
        MapFactory headlightMapFactory = wrappers.mapFactory;
        Integer offCode = 0;
        LocalizedText off = new LocalizedText("Off", "Off");
        Pair offPair = new Pair(offCode, off);
        Integer parkingCode = 2;
        LocalizedText parking = new LocalizedText("Parking", "Parking");
        Pair parkingPair = new Pair(parkingCode, parking);
        Integer headlightCode = 3;
        LocalizedText headlight = new LocalizedText("Headlight", "Headlight");
        Pair headlightPair = new Pair(headlightCode, headlight);
        MultiBitDecoder headlightSwitch = new MultiBitDecoder(22, headlightBits,
                (Enumeration) headlightMapFactory.of(ArrayWrappers.wrap(new Pair2[]{offPair, parkingPair, headlightPair})));
        this.parameters.addElement(new ParameterDef(new LocalizedText("Headlight switch", "Headlight switch"),
                new Description(new LocalizedText("Headlight switch", "Headlight switch")), headlightSwitch, false));
        LocalizedText ground = new LocalizedText("Ground", "Ground");
        LocalizedText open = new LocalizedText("Open", "Open");
        // The pair lists Ground before Open.
        BitDecoder giagTerminal = new BitDecoder(22, 5, new Pair(ground, open));
        this.parameters.addElement(new ParameterDef(new LocalizedText("Giag switch terminal", "Giag switch terminal"),
                new Description(new LocalizedText("Giag switch terminal", "Giag switch terminal")), giagTerminal, false));
    }
}
