/*
 * Builds the shared parameter list for one request descriptor: constructing the class, which the
 * static initializer does once, fills params with records that pair a label, a description and a
 * reader bound to a position. Voltages and a channel count come first, then resistance channels,
 * then enumerated seat, belt and occupant states. FieldResultFactory.create receives a pending
 * record together with the next parameter's English and Russian names, and the text it returns
 * labels the record that follows, so those calls chain.
 */
package app.obd;

public final class ClusterProfile extends AbstractAddressedRequest {
   public static ClusterProfile INSTANCE;

   static {
      new ClusterProfile();
   }

   public ClusterProfile() {
      super(SrsDescriptor.instance, "38910-62J1", "38910-59JA", 8);
      // INSTANCE is set before params are filled, so it already refers to this object while the
      // constructor is still running.
      INSTANCE = this;

      DataPair coolant = BackupVoltage.INSTANCE;
      ScaledByteReader coolantReader = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1568627450980392, 0.0);
      // Positions 0 and 1 read the two voltages through ScaledByteReader with their own factors
      // and a zero offset; position 2 holds the channel count.
      params.add(new AnswerRecord(coolant.second, new Description(coolant.first), coolantReader, false));
      DataPair battery = BatteryVoltage.INSTANCE;
      ScaledByteReader batteryReader = new ScaledByteReader(1, new LocalizedText("V", "В"), 0.10588235294117647, 0.0);
      LocalizedText channels = FieldResultFactory.create(params, new AnswerRecord(battery.second, new Description(battery.first), batteryReader, false), "Channels", "Каналы");
      LocalizedText empty = CommonLabels.INSTANCE.EMPTY;
      OffsetScaling channelCount = new OffsetScaling(2, empty, 1, 0);
      params.add(new AnswerRecord(channels, new Description(channels), channelCount, false));

      ParameterCatalog sensors = ParameterCatalog.instance;
      // Resistance channels sit at positions 3 to 10 and then 15 and 16; positions 11 to 14 get no
      // record here.
      this.addOhmChannel(sensors.driverAirbag, 3);
      this.addOhmChannel(sensors.passengerAirbag, 4);
      this.addOhmChannel(sensors.driverPretensioner, 5);
      this.addOhmChannel(sensors.passengerPretensioner, 6);
      this.addOhmChannel(sensors.driverSideAirbag, 7);
      this.addOhmChannel(sensors.passengerSideAirbag, 8);
      this.addOhmChannel(sensors.driverCurtainAirbag, 9);
      this.addOhmChannel(sensors.passengerCurtainAirbag, 10);
      this.addOhmChannel(sensors.driverAirbagTwo, 15);
      this.addOhmChannel(sensors.passengerAirbagTwo, 16);

      LocalizedText seatPosition = new LocalizedText("Driver seat position", "Положение сиденья водителя");
      CoreConfig config = CoreConfig.instance;
      Converter locale = config.locale;
      Pair2 none = new Pair2(0, new LocalizedText("-", "-"));
      Pair2 forward = new Pair2(2, new LocalizedText("Forward", "Вперед"));
      Pair2 back = new Pair2(4, new LocalizedText("Back", "Назад"));
      Pair2 malfunction = new Pair2(8, new LocalizedText("Malfunction", "Неисправность"));
      // The seat position field reads at position 20 and maps codes 0, 2, 4 and 8 to its four
      // labels through the locale converter.
      EnumScaling seatPositionScaling = new EnumScaling(20, (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[]{none, forward, back, malfunction})));
      LocalizedText driverBelt = FieldResultFactory.create(params, new AnswerRecord(seatPosition, new Description(seatPosition), seatPositionScaling, false), "Driver seat belt", "Водительский ремень");
      // Positions 21 and 22 use separate readers built from the same fasten code table.
      EnumScaling driverBeltScaling = buildFastenOptions(21);
      LocalizedText passengerBelt = FieldResultFactory.create(params, new AnswerRecord(driverBelt, new Description(driverBelt), driverBeltScaling, false), "Passenger seat belt", "Пассажирский ремень");
      EnumScaling passengerBeltScaling = buildFastenOptions(22);
      params.add(new AnswerRecord(passengerBelt, new Description(passengerBelt), passengerBeltScaling, false));

      Converter occupantLocale = config.locale;
      Pair2 noOccupant = new Pair2(0, new LocalizedText("-", "-"));
      Pair2 vacant = new Pair2(2, new LocalizedText("Vacant", "Свободно"));
      Pair2 child = new Pair2(4, new LocalizedText("Child", "Ребенок"));
      Pair2 adult = new Pair2(16, new LocalizedText("Adult", "Взрослый"));
      Pair2 occupantMalfunction = new Pair2(32, new LocalizedText("Malfunction", "Неисправность"));
      // The occupant state at position 24 maps codes 0, 2, 4, 16 and 32 to its five labels.
      EnumScaling occupantScaling = new EnumScaling(24, (Enumeration) occupantLocale.query(CoreConfig.ofArray(new Pair2[]{noOccupant, vacant, child, adult, occupantMalfunction})));
      params.add(new AnswerRecord(new LocalizedText("OCM", "OCM"), new Description(new LocalizedText("OCM", "OCM")), occupantScaling, false));
   }

   /**
    * Makes a fresh enumerated reader for the given position that maps 0, 2, 4 and 8 to dash,
    * Fasten, Unfasten and Malfunction, localized through CoreConfig's converter.
    */
   public static EnumScaling buildFastenOptions(int index) {
      Converter locale = CoreConfig.instance.locale;
      Pair2 none = new Pair2(0, new LocalizedText("-", "-"));
      Pair2 fasten = new Pair2(2, new LocalizedText("Fasten", "Пристегнут"));
      Pair2 unfasten = new Pair2(4, new LocalizedText("Unfasten", "Отстегнут"));
      Pair2 malfunction = new Pair2(8, new LocalizedText("Malfunction", "Неисправность"));
      return new EnumScaling(index, (Enumeration) locale.query(CoreConfig.ofArray(new Pair2[]{none, fasten, unfasten, malfunction})));
   }

   /**
    * Adds one resistance record with the pair's second element as its label, its first as the
    * description, and an ohm-unit ScaledByteReader at the given position.
    */
   public final void addOhmChannel(Pair2 pair, int index) {
      ScaledByteReader reader = new ScaledByteReader(index, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.029411764705882353, 0.0);
      params.add(new AnswerRecord((LocalizedText) pair.second, new Description(pair.first), reader, false));
   }
}
