/*
 * Builds the ordered list of readings for a lidar and camera check. The constructor, run once by
 * the static initializer, sets instance and then appends one AnswerRecord per reading to the
 * inherited items list. Each record pairs a name and description with a decoder whose first
 * argument is a position in the response. The decoders cover scaled numbers, unscaled numbers,
 * single flags shown through two-label pairs, and a code shown as OK or NG1 to NG3. Items keep
 * insertion order, so the statements must stay in sequence to keep that order.
 */
package app.obd;

public final class LidarCameraCheckItems extends ProtocolGroup {
   public static LidarCameraCheckItems instance;

   static {
      new LidarCameraCheckItems();
   }

   public LidarCameraCheckItems() {
      super(8);
      // Stored before any item is built, so instance is already non-null while the rest of the
      // constructor runs.
      instance = this;
      DataPair battery = BatteryVoltage.instance;
      // Battery reading at position 0 with a 0.1 V factor and no offset: a raw value of 125 gives
      // 12.5 V.
      ScaledByteReader ig = new ScaledByteReader(0, ParamFactory.create(UnitDefs.VOLT, "V", "В"), 0.1, 0.0);
      // The name comes from the second element of BatteryVoltage's pair and the description from
      // the first.
      this.items.add(new AnswerRecord(battery.second, new Description(battery.first), ig, false));
      // Distances at positions 10, 12 and 14 step by two, leaving two bytes per reading; factor 1
      // and offset 0 show the raw number directly in millimetres.
      SensorSpec spec = new SensorSpec(10, new LocalizedText("mm", "мм"), 1.0, 0.0);
      RecordList list = this.items;
      list.add(new AnswerRecord(new LocalizedText("Lidar center beam distance", "Lidar center beam distance"),
         new Description(new LocalizedText("Lidar center beam distance", "Lidar center beam distance")), spec, false));
      SensorSpec spec1 = new SensorSpec(12, new LocalizedText("mm", "мм"), 1.0, 0.0);
      this.items.add(new AnswerRecord(new LocalizedText("Lidar left beam distance", "Lidar left beam distance"),
         new Description(new LocalizedText("Lidar left beam distance", "Lidar left beam distance")), spec1, false));
      SensorSpec spec2 = new SensorSpec(14, new LocalizedText("mm", "мм"), 1.0, 0.0);
      this.items.add(new AnswerRecord(new LocalizedText("Lidar right beam distance", "Lidar right beam distance"),
         new Description(new LocalizedText("Lidar right beam distance", "Lidar right beam distance")), spec2, false));
      // Intensities at 16, 17 and 18 step by one and have an empty unit; factor 1 and offset 0
      // pass the raw value through.
      OffsetScaling scaling = new OffsetScaling(16, CommonLabels.INSTANCE.EMPTY, 1, 0);
      this.items.add(new AnswerRecord(
         new LocalizedText("Lidar center beam reflection intensity", "Lidar center beam reflection intensity"),
         new Description(new LocalizedText("Lidar center beam reflection intensity", "Lidar center beam reflection intensity")),
         scaling, false));
      OffsetScaling scaling1 = new OffsetScaling(17, CommonLabels.INSTANCE.EMPTY, 1, 0);
      this.items.add(new AnswerRecord(
         new LocalizedText("Lidar left beam reflection intensity", "Lidar left beam reflection intensity"),
         new Description(new LocalizedText("Lidar left beam reflection intensity", "Lidar left beam reflection intensity")),
         scaling1, false));
      OffsetScaling scaling2 = new OffsetScaling(18, CommonLabels.INSTANCE.EMPTY, 1, 0);
      this.items.add(new AnswerRecord(
         new LocalizedText("Lidar right beam reflection intensity", "Lidar right beam reflection intensity"),
         new Description(new LocalizedText("Lidar right beam reflection intensity", "Lidar right beam reflection intensity")),
         scaling2, false));
      // A factor of 0.0625 gives sixteenths of a metre: raw 160 reads 10 m.
      SensorSpec ddy5 = new SensorSpec(25, new LocalizedText("m", "м"), 0.0625, 0.0);
      this.items.add(new AnswerRecord(new LocalizedText("Detecting distance", "Detecting distance"),
         new Description(new LocalizedText("Detecting distance", "Detecting distance")), ddy5, false));
      // Offset −32.768 with factor 0.001 centres the range on raw 32768: 32768 × 0.001 − 32.768 =
      // 0°, raw 0 gives −32.768° and raw 65535 gives 32.767°. Pitch and yaw at 42 and 44 use the
      // same scale.
      SensorSpec ddy6 = new SensorSpec(40, UnitDefs.degrees(), 0.001, -32.768);
      this.items.add(new AnswerRecord(new LocalizedText("Roll angle", "Roll angle"),
         new Description(new LocalizedText("Roll angle", "Roll angle")), ddy6, false));
      SensorSpec ddy7 = new SensorSpec(42, UnitDefs.degrees(), 0.001, -32.768);
      this.items.add(new AnswerRecord(new LocalizedText("Pitch angle", "Pitch angle"),
         new Description(new LocalizedText("Pitch angle", "Pitch angle")), ddy7, false));
      SensorSpec ddy8 = new SensorSpec(44, UnitDefs.degrees(), 0.001, -32.768);
      this.items.add(new AnswerRecord(new LocalizedText("Yaw angle", "Yaw angle"),
         new Description(new LocalizedText("Yaw angle", "Yaw angle")), ddy8, false));
      // Flag items take a position and a second argument that selects which flag at that position
      // is read; the three items here all read position 80, with 1, 2 and 7.
      SwitchScaling ddy9 = new SwitchScaling(80, 1, StatusLabels.INSTANCE.baselinePair);
      this.items.add(new AnswerRecord(
         new LocalizedText("High beam assist inspection mode", "High beam assist inspection mode"),
         new Description(new LocalizedText("High beam assist inspection mode", "High beam assist inspection mode")),
         ddy9, false));
      SwitchScaling var10000 = new SwitchScaling(80, 2, StatusLabels.INSTANCE.baselinePair);
      this.items.add(new AnswerRecord(new LocalizedText("Aiming mode status", "Aiming mode status"),
         new Description(new LocalizedText("Aiming mode status", "Aiming mode status")), var10000, false));
      // Completion items use the complied label pair instead of the baseline pair.
      var10000 = new SwitchScaling(80, 7, StatusLabels.INSTANCE.compliedPair);
      this.items.add(new AnswerRecord(new LocalizedText("Aiming completion status", "Aiming completion status"),
         new Description(new LocalizedText("Aiming completion status", "Aiming completion status")), var10000, false));
      // the next two items use the baseline labels in swapped order
      Pair2 baseline = StatusLabels.INSTANCE.baselinePair;
      var10000 = new SwitchScaling(81, 2, new Pair2(baseline.second, baseline.first));
      this.items.add(new AnswerRecord(new LocalizedText("Lane departure warning system", "Lane departure warning system"),
         new Description(new LocalizedText("Lane departure warning system", "Lane departure warning system")),
         var10000, false));
      Pair2 baseline1 = StatusLabels.INSTANCE.baselinePair;
      var10000 = new SwitchScaling(81, 3, new Pair2(baseline1.second, baseline1.first));
      this.items.add(new AnswerRecord(
         new LocalizedText("Dual sensor brake support system", "Dual sensor brake support system"),
         new Description(new LocalizedText("Dual sensor brake support system", "Dual sensor brake support system")),
         var10000, false));
      // The Low beam text comes from LocalizedTextFactory with the core config, while Hi Beam is
      // built directly; the flag selects between these two labels.
      CoreConfig config = CoreConfig.instance;
      var10000 = new SwitchScaling(83, 3,
         new Pair2(LocalizedTextFactory.create("Low beam", "Low beam", config), new LocalizedText("Hi Beam", "Hi Beam")));
      this.items.add(new AnswerRecord(
         new LocalizedText("High beam assist recommendation", "High beam assist recommendation"),
         new Description(new LocalizedText("High beam assist recommendation", "High beam assist recommendation")),
         var10000, false));
      // Position 83 also holds the compensation flags at 6 and 7, following the same baseline and
      // complied split as position 80.
      var10000 = new SwitchScaling(83, 6, StatusLabels.INSTANCE.baselinePair);
      this.items.add(new AnswerRecord(new LocalizedText("Running compensation status", "Running compensation status"),
         new Description(new LocalizedText("Running compensation status", "Running compensation status")),
         var10000, false));
      var10000 = new SwitchScaling(83, 7, StatusLabels.INSTANCE.compliedPair);
      this.items.add(new AnswerRecord(
         new LocalizedText("Running compensation complete status", "Running compensation complete status"),
         new Description(new LocalizedText("Running compensation complete status", "Running compensation complete status")),
         var10000, false));
      // The locale converter turns the code-to-text array into the Enumeration the SensorRecord
      // needs; the cast fails if query returns another type.
      Converter converter = config.locale;
      // The int array {3, 2} gives what is read from position 84 for the camera code; codes 0 to 3
      // map to OK, NG1, NG2 and NG3, so code 2 shows NG2.
      SensorRecord var217 = new SensorRecord(84, new int[]{3, 2},
         (Enumeration) converter.query(
            CoreConfig.ofArray(
               new Pair2[]{
                  new Pair2(0, new LocalizedText("OK", "OK")),
                  new Pair2(1, new LocalizedText("NG1", "NG1")),
                  new Pair2(2, new LocalizedText("NG2", "NG2")),
                  new Pair2(3, new LocalizedText("NG3", "NG3"))
               }
            )
         )
      );
      // The camera record goes to ResultFactory along with items and the NG strings, and the text
      // it returns becomes the failing label for the next three flags.
      LocalizedText var218 = ResultFactory.create(
         this.items,
         new AnswerRecord(new LocalizedText("Camera condition", "Camera condition"),
            new Description(new LocalizedText("Camera condition", "Camera condition")), var217, false),
         "NG", "NG"
      );
      // One pair is shared by the lidar, temperature and voltage flags at 84, with the returned NG
      // text first and OK second.
      Pair2 conditionLabels = new Pair2(var218, new LocalizedText("OK", "OK"));
      SwitchScaling var219 = new SwitchScaling(84, 5, conditionLabels);
      this.items.add(new AnswerRecord(new LocalizedText("Lidar condition", "Lidar condition"),
         new Description(new LocalizedText("Lidar condition", "Lidar condition")), var219, false));
      var219 = new SwitchScaling(84, 6, conditionLabels);
      this.items.add(new AnswerRecord(new LocalizedText("Temperature condition", "Temperature condition"),
         new Description(new LocalizedText("Temperature condition", "Temperature condition")), var219, false));
      var219 = new SwitchScaling(84, 7, conditionLabels);
      this.items.add(new AnswerRecord(new LocalizedText("Voltage condition", "Voltage condition"),
         new Description(new LocalizedText("Voltage condition", "Voltage condition")), var219, false));
   }
}
