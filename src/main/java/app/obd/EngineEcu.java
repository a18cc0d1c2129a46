/*
 * Singleton request definition built in the static initializer. It passes EngineUnit2, the same
 * part-number string twice and 82 to the superclass. The constructor then adds seven parameter
 * records in a fixed order: MAF, IAT-1, IAT-2, barometric pressure, boost pressure, EGR valve and
 * boost pressure valve. Each record pairs a label, a description and a decoder for one position.
 */
package app.obd;

public final class EngineEcu extends AbstractAddressedRequest {
   public static EngineEcu INSTANCE;

   public EngineEcu() {
      super(EngineUnit2.INSTANCE, "33920-68L0", "33920-68L0", 82);
      INSTANCE = this;
      SensorSpec maf = new SensorSpec(2, ParamFactory.create(UnitDefs.INSTANCE, "gm/s", "г/сек"), 0.01D, 0.0D);
      CommonLabels labels = CommonLabels.INSTANCE;
      this.parameters.add(new AnswerRecord(new LocalizedText("MAF", "MAF"), new Description(new LocalizedText("MAF", "MAF")), maf, false));
      // The two intake-temperature decoders are the same except for their positions, 8 and 11.
      OffsetScaling iat1 = new OffsetScaling(8, UnitDefs.celsius(), 1, -40);
      this.parameters.add(new AnswerRecord(new LocalizedText("IAT-1", "IAT-1"), new Description(new LocalizedText("IAT-1", "IAT-1")), iat1, false));
      OffsetScaling iat2 = new OffsetScaling(11, UnitDefs.celsius(), 1, -40);
      this.parameters.add(new AnswerRecord(new LocalizedText("IAT-2", "IAT-2"), new Description(new LocalizedText("IAT-2", "IAT-2")), iat2, false));
      // Unlike the other records, the barometric entry takes its label from the catalog pair's
      // second value and its description from the first.
      Pair2 bpa = ParameterCatalog.instance.barometricPressure;
      SensorSpec barometric = new SensorSpec(14, new LocalizedText("kPa", "кПа"), 0.1D, 0.0D);
      this.parameters.add(new AnswerRecord((LocalizedText)bpa.second, new Description(bpa.first), barometric, false));
      SensorSpec boostPressure = new SensorSpec(18, new LocalizedText("kPa", "кПа"), 0.1D, 0.0D);
      this.parameters.add(new AnswerRecord(new LocalizedText("Boost pressure", "Boost pressure"), new Description(new LocalizedText("Boost pressure", "Boost pressure")), boostPressure, false));
      // The EGR valve and boost valve use the same percent scale and differ only in position, 24
      // and 35.
      SensorSpec egrValve = new SensorSpec(24, UnitDefs.percent(), 0.0015259021896696422D, 0.0D);
      this.parameters.add(new AnswerRecord(new LocalizedText("EGR valve", "EGR valve"), new Description(new LocalizedText("EGR valve", "EGR valve")), egrValve, false));
      SensorSpec boostValve = new SensorSpec(35, UnitDefs.percent(), 0.0015259021896696422D, 0.0D);
      this.parameters.add(new AnswerRecord(new LocalizedText("Boost pressure valve", "Boost pressure valve"), new Description(new LocalizedText("Boost pressure valve", "Boost pressure valve")), boostValve, false));
   }

   static {
      new EngineEcu();
   }
}
