/*
 * Builds the shared table of drivetrain readings once, at class load. The readings are a
 * percentage reading, engine speed, selector and gear, 4WD mode and control current, battery
 * voltage, coupling temperature, front and rear wheel speeds, their difference, and 4WD duty. Each
 * reading is an AnswerRecord that pairs a label and description with a decoder bound to a byte
 * position, and it goes into entries in order. Many records pass through ResultFactory.create,
 * which also receives the list and returns the label text used by the record built next, so each
 * label passes from one step to the following one.
 */
package app.obd;

public final class VehicleSignalTable extends ProtocolGroup {
   public static VehicleSignalTable instance;
   static {
      // The constructor assigns instance, so running it here is what publishes the table.
      new VehicleSignalTable();
   }

   public VehicleSignalTable() {
      super(8);
      instance = this;
      // initialize runs before any entry is added, so the records below come after whatever it
      // sets up.
      this.prepare();
      ParameterCatalog catalog = ParameterCatalog.instance;
      Pair2 percentReading = catalog.throttlePosition;
      // 0.39215686... is 100/255, so a raw 255 reads as 100 percent and a raw 128 as about 50.2.
      ScaledByteReader percentScaling = new ScaledByteReader(7, UnitDefs.percent(), 0.39215686274509803D, 0.0D);
      this.entries.add(new AnswerRecord((LocalizedText) percentReading.second, new Description(percentReading.first), percentScaling, false));
      DataPair engineSpeed = EngineRpm.INSTANCE;
      // Each count is a quarter rpm: a raw 3200 gives 800 rpm.
      SensorSpec rpmSpec = new SensorSpec(8, new LocalizedText("rpm", "об/мин"), 0.25D, 0.0D);
      this.entries.add(new AnswerRecord(engineSpeed.second, new Description(engineSpeed.first), rpmSpec, false));
      CoreConfig config = CoreConfig.instance;
      // Gear and shift lever positions by raw value
      Pair2 shifting = new Pair2(0, new LocalizedText("Shifting", "Переключение"));
      Pair2 first = new Pair2(1, new LocalizedText("1", "1"));
      Pair2 second = new Pair2(2, new LocalizedText("2", "2"));
      Pair2 third = new Pair2(3, new LocalizedText("3", "3"));
      Pair2 fourth = new Pair2(4, new LocalizedText("4", "4"));
      Pair2 fifth = new Pair2(5, new LocalizedText("5", "5"));
      Pair2 reverse = new Pair2(8, new LocalizedText("R", "R"));
      Pair2 neutral = new Pair2(9, new LocalizedText("N", "N"));
      Pair2 park = new Pair2(10, new LocalizedText("P", "P"));
      Pair2 drive = new Pair2(11, new LocalizedText("D", "D"));
      // One map serves both the selector at position 18 and the gear at 19. Raw 6 and 7 have no
      // entry, and each name is used for both languages.
      Enumeration gearNames = (Enumeration) config.locale.query(CoreConfig.ofArray(new Pair2[]{shifting, first, second, third, fourth, fifth, reverse, neutral, park, drive}));
      Pair2 selector = catalog.selector;
      EnumScaling selectorScaling = new EnumScaling(18, gearNames);
      this.entries.add(new AnswerRecord((LocalizedText) selector.second, new Description(selector.first), selectorScaling, false));
      Pair2 gear = catalog.gear;
      EnumScaling gearScaling = new EnumScaling(19, gearNames);
      LocalizedText modeLabel = ResultFactory.create(this.entries, new AnswerRecord((LocalizedText) gear.second, new Description(gear.first), gearScaling, false), "4WD mode", "Режим 4WD");
      // The mode names are plain strings here and become LocalizedText through ToLabelFunction below.
      Pair2 auto = new Pair2(0, "AUTO");
      Pair2 lock = new Pair2(1, "LOCK");
      Pair2 twoWheelDrive = new Pair2(2, "2WD");
      Pair2 relayOff = new Pair2(3, "Relay off");
      Pair2 absMode = new Pair2(4, "ABS mode");
      Pair2 yawControl = new Pair2(5, "Yaw cont");
      Pair2 espRequest = new Pair2(6, "ESP req");
      Enumeration modeNames = (Enumeration) config.locale.query(CoreConfig.ofArray(new Pair2[]{auto, lock, twoWheelDrive, relayOff, absMode, yawControl, espRequest}));
      EnumScaling modeScaling = new EnumScaling(26, modeNames.compileWith(new ToLabelFunction()));
      // The mode record uses modeLabel as both its label and its description, and the current
      // record below does the same with currentLabel.
      LocalizedText currentLabel = ResultFactory.create(this.entries, new AnswerRecord(modeLabel, new Description(modeLabel), modeScaling, false), "4WD current", "Ток управления (4WD)");
      LocalizedText milliamperes = new LocalizedText("mA", "мА");
      OffsetScaling currentScaling = new OffsetScaling(30, milliamperes, 20, 0);
      this.entries.add(new AnswerRecord(currentLabel, new Description(currentLabel), currentScaling, false));
      DataPair voltage = BatteryVoltage.instance;
      // 0.0784313... is 20/255, so the byte range covers 0 to 20 V, and a raw 153 reads 12 V.
      ScaledByteReader voltageScaling = new ScaledByteReader(31, new LocalizedText("V", "В"), 0.0784313725490196D, 0.0D);
      LocalizedText couplingLabel = ResultFactory.create(this.entries, new AnswerRecord(voltage.second, new Description(voltage.first), voltageScaling, false), "Coupling", "Муфта");
      LocalizedText couplingTemperature = new LocalizedText("Coupling temperature", "Температура муфты");
      OffsetScaling temperatureScaling = new OffsetScaling(32, UnitDefs.celsius(), 1, -40);
      // From here on, a longer LocalizedText is the label and the short text returned by the
      // previous call becomes the description.
      LocalizedText frontSpeedLabel = ResultFactory.create(this.entries, new AnswerRecord(couplingTemperature, new Description(couplingLabel), temperatureScaling, false), "Speed (Front)", "Скорость (перед)");
      LocalizedText frontWheelSpeed = new LocalizedText("Wheel speed (Front)", "Скорость колес (передние)");
      // 0.0078125 is 1/128, so a raw 12800 gives 100 km/h. The front speed reads position 35 and
      // the rear speed reads 37.
      SensorSpec frontSpeedSpec = new SensorSpec(35, new LocalizedText("km/h", "км/ч"), 0.0078125D, 0.0D);
      LocalizedText rearSpeedLabel = ResultFactory.create(this.entries, new AnswerRecord(frontWheelSpeed, new Description(frontSpeedLabel), frontSpeedSpec, false), "Speed (Rear)", "Скорость (зад)");
      LocalizedText rearWheelSpeed = new LocalizedText("Wheel speed (Rear)", "Скорость колес (задние)");
      SensorSpec rearSpeedSpec = new SensorSpec(37, new LocalizedText("km/h", "км/ч"), 0.0078125D, 0.0D);
      LocalizedText differenceLabel = ResultFactory.create(this.entries, new AnswerRecord(rearWheelSpeed, new Description(rearSpeedLabel), rearSpeedSpec, false), "Front-Rear diff", "Разница (перед-зад)");
      LocalizedText speedDifference = new LocalizedText("Front-Rear wheel speed difference", "Разница скорости передних и задних колес");
      OffsetScaling differenceScaling = new OffsetScaling(41, new LocalizedText("rpm", "об/мин"), 256, -32768);
      LocalizedText dutyLabel = ResultFactory.create(this.entries, new AnswerRecord(speedDifference, new Description(differenceLabel), differenceScaling, false), "4WD duty", "4WD");
      LocalizedText dutyName = new LocalizedText("A-4WD duty", "Управление 4WD");
      OffsetScaling dutyScaling = new OffsetScaling(43, UnitDefs.percent(), 1, 0);
      // The last record is added directly because no further label has to be produced.
      this.entries.add(new AnswerRecord(dutyName, new Description(dutyLabel), dutyScaling, false));
   }
}
