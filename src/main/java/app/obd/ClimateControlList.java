/*
 * Builds the fixed list of readout entries for one air-conditioner request, all inside the
 * constructor that the static block runs once at class load. Each entry pairs a localized name and
 * description with a decoder for one position of the reply: temperature options, enumerated switch
 * states, offset and scaled numeric values, and single status bits. Entries are appended to the
 * inherited entries list, so the order here is the order they are kept in. The constructed object
 * is published in INSTANCE.
 */
package app.obd;

public final class ClimateControlList extends AbstractAddressedRequest {
  public static ClimateControlList INSTANCE;

  static {
    new ClimateControlList();
  }

  public ClimateControlList() {
    // AirConditioner.instance is read at this point, so the request is tied to whatever that field
    // holds when this class initializes; the two code strings and the 8 go straight to the base
    // request.
    super(AirConditioner.instance, "39530-61M0", "39530-61M0", 8);
    INSTANCE = this;
    CoreConfig config = CoreConfig.INSTANCE;
    // The leading number of each decoder picks the reply byte it reads, as the bit entries on byte
    // 60 below show; the driver and passenger temperature switches sit at bytes 7 and 13.
    ClimateTemperatureOption driverTemperature = new ClimateTemperatureOption(7);
    CommonLabels labels = CommonLabels.INSTANCE;
    entries.add(new AnswerRecord(new LocalizedText("Temperature switch (driver)", "Temperature switch (driver)"), new Description(new LocalizedText("Temperature switch (driver)", "Temperature switch (driver)")), driverTemperature, false));
    ClimateTemperatureOption passengerTemperature = new ClimateTemperatureOption(13);
    entries.add(new AnswerRecord(new LocalizedText("Temperature switch (passenger)", "Temperature switch (passenger)"), new Description(new LocalizedText("Temperature switch (passenger)", "Temperature switch (passenger)")), passengerTemperature, false));
    // Mode codes are even values, plus 32 for Auto; the set is looked up through the configured
    // locale and turned into labels with ToLabelFunction before it reaches the decoder for byte 8.
    Enumeration modes = (Enumeration) config.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, "Face"), new Pair2(2, "B/L"), new Pair2(4, "Foot"), new Pair2(6, "De-fogger, foot"), new Pair2(8, "Def"), new Pair2(32, "Auto")}));
    EnumScaling modeScaling = new EnumScaling(8, modes.compileWith(new ToLabelFunction()));
    entries.add(new AnswerRecord(new LocalizedText("Mode switch", "Mode switch"), new Description(new LocalizedText("Mode switch", "Mode switch")), modeScaling, false));
    // The fan switch uses the empty label as its unit, so its value is shown without a unit.
    OffsetScaling fanScaling = new OffsetScaling(9, labels.EMPTY, 1, 0);
    entries.add(new AnswerRecord(new LocalizedText("Fan switch", "Fan switch"), new Description(new LocalizedText("Fan switch", "Fan switch")), fanScaling, false));
    // Air intake reuses codes 0, 2 and 32 for Rec, Fresh and Auto, but wraps the looked-up set
    // with ValueSetOf.of instead of compiling labels the way the mode entry does.
    EnumScaling intakeScaling = new EnumScaling(10, ValueSetOf.of((Enumeration) config.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, "Rec"), new Pair2(2, "Fresh"), new Pair2(32, "Auto")}))));
    entries.add(new AnswerRecord(new LocalizedText("Air intake switch", "Air intake switch"), new Description(new LocalizedText("Air intake switch", "Air intake switch")), intakeScaling, false));
    // Shared parameter pairs give the entry name from second and the description from first, while
    // the catalog entry below reads its pair the other way round.
    DataPair engineRpm = EngineRpm.INSTANCE;
    ScaledByteReader rpmReader = new ScaledByteReader(14, ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин"), 32.0D, 0.0D);
    entries.add(new AnswerRecord(engineRpm.second, new Description(engineRpm.first), rpmReader, false));
    DataPair vehicleSpeed = OutputSignals.instance;
    OffsetScaling speedScaling = new OffsetScaling(15, new LocalizedText("km/h", "км/ч"), 1, 0);
    entries.add(new AnswerRecord(vehicleSpeed.second, new Description(vehicleSpeed.first), speedScaling, false));
    // The coolant entry takes its name from first and its description from second, and uses a -40
    // offset in Celsius.
    Pair2 catalogEntry = ParameterCatalog.INSTANCE.coolantTemperature;
    OffsetScaling catalogScaling = new OffsetScaling(16, UnitDefs.getCelsius(), 1, -40);
    entries.add(new AnswerRecord((LocalizedText) catalogEntry.first, new Description(catalogEntry.second), catalogScaling, false));
    // Outside, cabin and evaporator temperatures share factor 0.5 and offset -40 in Celsius; only
    // the byte position differs between them.
    ScaledByteReader reader = new ScaledByteReader(22, UnitDefs.getCelsius(), 0.5D, -40.0D);
    entries.add(new AnswerRecord(new LocalizedText("Outside air temperature", "Outside air temperature"), new Description(new LocalizedText("Outside air temperature", "Outside air temperature")), reader, false));
    reader = new ScaledByteReader(23, UnitDefs.getCelsius(), 0.5D, -40.0D);
    entries.add(new AnswerRecord(new LocalizedText("Cabin air temperature", "Cabin air temperature"), new Description(new LocalizedText("Cabin air temperature", "Cabin air temperature")), reader, false));
    // Sun load uses a factor of 5 in W/m² and refrigerant pressure a factor of 14 in kPa, both
    // with zero offset.
    reader = new ScaledByteReader(24, new LocalizedText("W/m²", "Вт/м²"), 5.0D, 0.0D);
    entries.add(new AnswerRecord(new LocalizedText("Sun load sensor", "Sun load sensor"), new Description(new LocalizedText("Sun load sensor", "Sun load sensor")), reader, false));
    reader = new ScaledByteReader(25, UnitDefs.getCelsius(), 0.5D, -40.0D);
    entries.add(new AnswerRecord(new LocalizedText("Evaporator temperature", "Evaporator temperature"), new Description(new LocalizedText("Evaporator temperature", "Evaporator temperature")), reader, false));
    reader = new ScaledByteReader(26, new LocalizedText("kPa", "кПа"), 14.0D, 0.0D);
    entries.add(new AnswerRecord(new LocalizedText("Refrigerant pressure", "Refrigerant pressure"), new Description(new LocalizedText("Refrigerant pressure", "Refrigerant pressure")), reader, false));
    // 0.019999999999999997 is slightly below 0.02 and is kept as written; the four position-sensor
    // voltages share it and differ only in byte position.
    reader = new ScaledByteReader(33, new LocalizedText("V", "В"), 0.019999999999999997D, 0.0D);
    entries.add(new AnswerRecord(new LocalizedText("Air mix position sensor (Driver)", "Air mix position sensor (Driver)"), new Description(new LocalizedText("Air mix position sensor (Driver)", "Air mix position sensor (Driver)")), reader, false));
    reader = new ScaledByteReader(35, new LocalizedText("V", "В"), 0.019999999999999997D, 0.0D);
    entries.add(new AnswerRecord(new LocalizedText("Air mix position sensor (Passenger)", "Air mix position sensor (Passenger)"), new Description(new LocalizedText("Air mix position sensor (Passenger)", "Air mix position sensor (Passenger)")), reader, false));
    reader = new ScaledByteReader(39, new LocalizedText("V", "В"), 0.019999999999999997D, 0.0D);
    entries.add(new AnswerRecord(new LocalizedText("Mode position sensor", "Mode position sensor"), new Description(new LocalizedText("Mode position sensor", "Mode position sensor")), reader, false));
    reader = new ScaledByteReader(45, new LocalizedText("V", "В"), 0.019999999999999997D, 0.0D);
    entries.add(new AnswerRecord(new LocalizedText("Fresh air position sensor", "Fresh air position sensor"), new Description(new LocalizedText("Fresh air position sensor", "Fresh air position sensor")), reader, false));
    // Fan desired voltage uses a coarser 0.1 factor than the position sensors.
    reader = new ScaledByteReader(49, new LocalizedText("V", "В"), 0.1D, 0.0D);
    entries.add(new AnswerRecord(new LocalizedText("Fan desired voltage", "Fan desired voltage"), new Description(new LocalizedText("Fan desired voltage", "Fan desired voltage")), reader, false));
    // Single bits of byte 60.
    StatusLabels status = StatusLabels.INSTANCE;
    // Each switch entry tests one bit of byte 60 and labels it with the shared baseline pair; bits
    // 0 to 3 and bit 6 have entries, bits 4, 5 and 7 have none.
    SwitchScaling bitScaling = new SwitchScaling(60, 0, status.baselinePair);
    entries.add(new AnswerRecord(new LocalizedText("A/C cont. signal", "A/C cont. signal"), new Description(new LocalizedText("A/C cont. signal", "A/C cont. signal")), bitScaling, false));
    bitScaling = new SwitchScaling(60, 1, status.baselinePair);
    entries.add(new AnswerRecord(new LocalizedText("Blower load signal", "Blower load signal"), new Description(new LocalizedText("Blower load signal", "Blower load signal")), bitScaling, false));
    bitScaling = new SwitchScaling(60, 2, status.baselinePair);
    entries.add(new AnswerRecord(new LocalizedText("Rear defogger indicator signal", "Rear defogger indicator signal"), new Description(new LocalizedText("Rear defogger indicator signal", "Rear defogger indicator signal")), bitScaling, false));
    bitScaling = new SwitchScaling(60, 3, status.baselinePair);
    entries.add(new AnswerRecord(new LocalizedText("A/C compressor clutch", "A/C compressor clutch"), new Description(new LocalizedText("A/C compressor clutch", "A/C compressor clutch")), bitScaling, false));
    bitScaling = new SwitchScaling(60, 6, status.baselinePair);
    entries.add(new AnswerRecord(new LocalizedText("Engine run request", "Engine run request"), new Description(new LocalizedText("Engine run request", "Engine run request")), bitScaling, false));
  }
}
