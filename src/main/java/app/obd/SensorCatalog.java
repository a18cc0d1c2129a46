/*
 * Protocol group with id 8 that lists the parameters it can read. After prepare, each parameter is
 * added to params as an AnswerRecord holding a name, a Description, a reader built from a distinct
 * first number, a unit and two numeric factors, and the flag false.
 */
package app.obd;

public final class SensorCatalog extends ProtocolGroup {
   public static SensorCatalog instance;

   static {
      new SensorCatalog();
   }

   public SensorCatalog() {
      super(8);
      instance = this;
      // prepare runs after instance is set and before any parameter is added.
      prepare();
      // The name comes from EngineRpm's second element and the description from its first, with
      // factors 32.0 and 0.0.
      this.params.add(
         new AnswerRecord(
            EngineRpm.INSTANCE.second,
            new Description(EngineRpm.INSTANCE.first),
            new ScaledByteReader(14, ParamFactory.create(UnitDefs.instance, "rpm", "об/мин"), 32.0, 0.0),
            false
         )
      );
      // Speed uses the integer OffsetScaling with factors 1 and 0 instead of a ScaledByteReader.
      this.params
         .add(
            new AnswerRecord(
               OutputSignals.instance.second,
               new Description(OutputSignals.instance.first),
               new OffsetScaling(15, new LocalizedText("km/h", "км/ч"), 1, 0),
               false
            )
         );
      // Here the order is reversed: the first element is the name and the second the description,
      // with factors 1 and -40.
      this.params
         .add(
            new AnswerRecord(
               (LocalizedText) ParameterCatalog.instance.coolantTemperature.first,
               new Description(ParameterCatalog.instance.coolantTemperature.second),
               new OffsetScaling(16, UnitDefs.celsius(), 1, -40),
               false
            )
         );
      // From here on, each entry uses its English text for both languages, in the name and the
      // description alike.
      this.params
         .add(
            new AnswerRecord(
               new LocalizedText("Outside air temperature", "Outside air temperature"),
               new Description(new LocalizedText("Outside air temperature", "Outside air temperature")),
               new ScaledByteReader(22, UnitDefs.celsius(), 0.5, -40.0),
               false
            )
         );
      this.params
         .add(
            new AnswerRecord(
               new LocalizedText("Cabin air temperature", "Cabin air temperature"),
               new Description(new LocalizedText("Cabin air temperature", "Cabin air temperature")),
               new ScaledByteReader(23, UnitDefs.celsius(), 0.5, -40.0),
               false
            )
         );
      // Unlike the temperature readers with 0.5 and -40.0, this one has a fractional factor, no
      // offset and a W/m² unit.
      this.params
         .add(
            new AnswerRecord(
               new LocalizedText("Sun load sensor", "Sun load sensor"),
               new Description(new LocalizedText("Sun load sensor", "Sun load sensor")),
               new ScaledByteReader(24, new LocalizedText("W/m²", "Вт/м²"), 17.44235294117647, 0.0),
               false
            )
         );
      this.params
         .add(
            new AnswerRecord(
               new LocalizedText("Evaporator temperature", "Evaporator temperature"),
               new Description(new LocalizedText("Evaporator temperature", "Evaporator temperature")),
               new ScaledByteReader(25, UnitDefs.celsius(), 0.5, -40.0),
               false
            )
         );
      this.params
         .add(
            new AnswerRecord(
               new LocalizedText("Refrigerant pressure", "Refrigerant pressure"),
               new Description(new LocalizedText("Refrigerant pressure", "Refrigerant pressure")),
               new ScaledByteReader(26, new LocalizedText("kPa", "кПа"), 14.0, 0.0),
               false
            )
         );
   }
}
