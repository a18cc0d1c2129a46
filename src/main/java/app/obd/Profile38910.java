/*
 * Defines a restraint-system profile by filling parameters with a channel count, two supply
 * voltages and one resistance reading per airbag or pretensioner channel. Every reading is an
 * AnswerRecord pairing a label and description with a reader built from an index, a unit, a scale
 * factor and an offset of 0.
 */
package app.obd;

public final class Profile38910 extends AbstractLocal {
    public static Profile38910 instance;

    public Profile38910() {
        super(SupplementalRestraint.INSTANCE, "38910-54P2", "38910-54P0", 4096);
        instance = this;
        LocalizedText ch = new LocalizedText("Channels", "Каналы");
        LocalizedText lab = CommonLabels.INSTANCE.EMPTY;
        SpeedUnit.instance.getClass();
        OffsetScaling qty = new OffsetScaling(1, lab, 1, 0);
        this.parameters.add(new AnswerRecord(ch, new Description(ch), qty, false));
        DataPair bv = BatteryVoltage.instance;
        // Battery voltage uses index 2 with a scale of 0.08235294117647059 V per count, so a raw
        // 170 reads about 14.0 V.
        ScaledByteReader mv = new ScaledByteReader(2, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.08235294117647059, 0);
        this.parameters.add(new AnswerRecord(bv.second, new Description(bv.first), mv, false));
        DataPair bu = BackupVoltage.INSTANCE;
        // Backup voltage uses index 3 with a scale of 0.16745098039215686, so a raw 100 gives
        // about 16.7 V.
        ScaledByteReader mv2 = new ScaledByteReader(3, new LocalizedText("V", "В"), 0.16745098039215686, 0);
        this.parameters.add(new AnswerRecord(bu.second, new Description(bu.first), mv2, false));
        CoreConfig config = CoreConfig.instance;
        ParameterCatalog cnt = ParameterCatalog.instance;
        addChannel(cnt.driverAirbag, 30);
        addChannel(cnt.passengerAirbag, 31);
        addChannel(cnt.driverPretensioner, 34);
        addChannel(cnt.passengerPretensioner, 35);
        addChannel(cnt.driverSideAirbag, 36);
        addChannel(cnt.passengerSideAirbag, 37);
        addChannel(cnt.driverCurtainAirbag, 38);
        addChannel(cnt.passengerCurtainAirbag, 39);
        addChannel(cnt.kneeAirbag, 44);
    }

    static {
        new Profile38910();
    }

    /**
     * Adds one ohm reading at index i with a 0.1 scale, so a raw 25 means 2.5 ohm. The pair's
     * second value becomes the label and its first value the description.
     */
    public void addChannel(Pair2 pair, int i) {
        LocalizedText ohms = ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом");
        ScaledByteReader m = new ScaledByteReader(i, ohms, 0.1d, 0);
        this.parameters.add(new AnswerRecord((LocalizedText) pair.secondValue, new Description(pair.firstValue), m, false));
    }
}
