/*
 * Singleton parameter table for the unit tagged 38910-61M0 under SupplementalRestraint, built once
 * at class load. The constructor fills parameters with a Channels entry, two supply voltages and
 * nine ohm-valued resistance channels, each read at a fixed byte index.
 */
package app.obd;

public final class ChannelUnitsTable extends AbstractLocal {
   public static ChannelUnitsTable instance;

   public ChannelUnitsTable() {
      super(SupplementalRestraint.INSTANCE, "38910-61M0", "38910-61M0", 4096);
      instance = this;
      LocalizedText channels = new LocalizedText("Channels", "Каналы");
      LocalizedText emptyLabel = CommonLabels.INSTANCE.EMPTY;
      OffsetScaling channelScaling = new OffsetScaling(1, emptyLabel, 1, 0);
      // Entries are appended in call order, so the table lists channels, battery, backup, then the
      // resistance channels in the order added below.
      this.parameters.add(new ParameterEntry(channels, new Description(channels), channelScaling, false));
      DataPair battery = BatteryVoltage.instance;
      // Battery voltage reads index 2 and backup voltage reads index 3, each with its own fixed
      // scale.
      ScaledByteReader batteryReader = new ScaledByteReader(2, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.08235294117647059, 0.0);
      this.parameters.add(new ParameterEntry(battery.second, new Description(battery.first), batteryReader, false));
      DataPair backup = BackupVoltage.INSTANCE;
      ScaledByteReader backupReader = new ScaledByteReader(3, new LocalizedText("V", "В"), 0.16745098039215686, 0.0);
      this.parameters.add(new ParameterEntry(backup.second, new Description(backup.first), backupReader, false));
      ParameterCatalog catalog = ParameterCatalog.instance;
      this.addResistanceChannel(catalog.driverAirbag, 30);
      this.addResistanceChannel(catalog.passengerAirbag, 31);
      this.addResistanceChannel(catalog.driverPretensioner, 34);
      this.addResistanceChannel(catalog.passengerPretensioner, 35);
      this.addResistanceChannel(catalog.driverSideAirbag, 36);
      this.addResistanceChannel(catalog.passengerSideAirbag, 37);
      this.addResistanceChannel(catalog.driverCurtainAirbag, 38);
      this.addResistanceChannel(catalog.passengerCurtainAirbag, 39);
      this.addResistanceChannel(catalog.kneeAirbag, 44);
   }

   /**
    * The pair's secondValue must be a LocalizedText, since it becomes the label; firstValue is
    * wrapped as the description, and the byte at index is read in ohm with scale 0.1.
    */
   public final void addResistanceChannel(Pair2 pair, int index) {
      ScaledByteReader reader = new ScaledByteReader(index, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.1, 0.0);
      this.parameters.add(new ParameterEntry((LocalizedText)pair.secondValue, new Description(pair.firstValue), reader, false));
   }

   static {
      new ChannelUnitsTable();
   }
}
