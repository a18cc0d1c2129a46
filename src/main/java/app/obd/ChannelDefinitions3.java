/*
 * Builds a singleton parameter group in its static initializer, with the instance stored in
 * INSTANCE. The constructor passes 8 to the superclass, runs initialize(), and then fills the
 * inherited parameters list in a fixed order. That order is battery voltage, a channel entry, and
 * fourteen resistance channels that come from addOhmChannel. The backup-voltage record is not
 * added here directly. It is passed to ResultFactory.create together with the list, and the text
 * that call returns becomes the label and description of the channel entry.
 */
package app.obd;

public final class ChannelDefinitions3 extends ProtocolGroup {
   public static ChannelDefinitions3 INSTANCE;

   /**
    * Builds an ohm decoder for position pid with a fixed scale and zero offset. It then adds a
    * record whose label is param.second and whose description comes from param.first.
    */
   public final void addOhmChannel(Pair2 param, int pid) {
      ScaledByteReader ohmParam = new ScaledByteReader(pid, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.03019607843137255D, 0.0);
      this.parameters.add(new AnswerRecord((LocalizedText)param.second, new Description(param.first), ohmParam, false));
   }

   public ChannelDefinitions3() {
      super(8);
      INSTANCE = this;
      this.prepare();
      DataPair battery = BatteryVoltage.instance;
      ScaledByteReader batteryDecoder = new ScaledByteReader(9, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.0784313725490196D, 0.0);
      this.parameters.add(new AnswerRecord(battery.second, new Description(battery.first), batteryDecoder, false));
      DataPair backup = BackupVoltage.INSTANCE;
      ScaledByteReader backupDecoder = new ScaledByteReader(10, new LocalizedText("V", "В"), 0.1568627450980392D, 0.0);
      LocalizedText channels = RecordLists.addThenLabel(this.parameters, new AnswerRecord(backup.second, new Description(backup.first), backupDecoder, false), "Channels", "Каналы");
      LocalizedText emptyUnit = CommonLabels.INSTANCE.EMPTY;
      OffsetScaling channelDecoder = new OffsetScaling(7, emptyUnit, 1, 0);
      this.parameters.add(new AnswerRecord(channels, new Description(channels), channelDecoder, false));
      CoreConfig config = CoreConfig.instance;
      ParameterCatalog catalog = ParameterCatalog.instance;
      // Resistance channels take consecutive positions 14 to 27. The first ten use pairs from
      // ParameterCatalog, and the last four build their pairs with initiatorResistance.
      this.addOhmChannel(catalog.driverAirbag, 14);
      this.addOhmChannel(catalog.passengerAirbag, 15);
      this.addOhmChannel(catalog.driverPretensioner, 16);
      this.addOhmChannel(catalog.passengerPretensioner, 17);
      this.addOhmChannel(catalog.driverSideAirbag, 18);
      this.addOhmChannel(catalog.passengerSideAirbag, 19);
      this.addOhmChannel(catalog.driverCurtainAirbag, 20);
      this.addOhmChannel(catalog.passengerCurtainAirbag, 21);
      this.addOhmChannel(catalog.driverAirbagTwo, 22);
      this.addOhmChannel(catalog.passengerAirbagTwo, 23);
      this.addOhmChannel(ParameterCatalog.initiatorResistance("?-1", "?-1"), 24);
      this.addOhmChannel(ParameterCatalog.initiatorResistance("?-2", "?-2"), 25);
      this.addOhmChannel(ParameterCatalog.initiatorResistance("?-3", "?-3"), 26);
      this.addOhmChannel(ParameterCatalog.initiatorResistance("?-4", "?-4"), 27);
   }

   static {
      new ChannelDefinitions3();
   }
}
