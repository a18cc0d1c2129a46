/*
 * A singleton parameter table for the SupplementalRestraint unit, filled once by the constructor
 * that the static initialiser runs. Rows are added to the inherited parameters list in display
 * order: a channel row, two voltage rows and eleven resistance rows. Each row is an AnswerRecord
 * that pairs a label, a Description and a reader built from a position, a unit and two numeric
 * factors. Every label carries an English and a Russian text.
 */
package app.obd;

public final class ChannelProfile extends AbstractLocal {
    public static ChannelProfile instance;

    static {
        new ChannelProfile();
    }

    public ChannelProfile() {
        super(SupplementalRestraint.INSTANCE, "38910-78R2", "38910-77R0", 4096);
        instance = (ChannelProfile)this;
        LocalizedText label = new LocalizedText("Channels", "Каналы");
        LocalizedText empty = CommonLabels.INSTANCE.EMPTY;
        this.parameters.add(new AnswerRecord(label, new Description(label), new OffsetScaling(1, empty, 1, 0), false));
        DataPair vb = BatteryVoltage.instance;
        this.parameters.add(new AnswerRecord(vb.second, new Description(vb.first), new ScaledByteReader(2, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.08235294117647059, 0.0), false));
        DataPair bv = BackupVoltage.INSTANCE;
        this.parameters.add(new AnswerRecord(bv.second, new Description(bv.first), new ScaledByteReader(3, new LocalizedText("V", "В"), 0.16745098039215686, 0.0), false));
        CoreConfig config = CoreConfig.instance;
        ParameterCatalog pc = ParameterCatalog.instance;
        // Rows appear in the order they are appended. The positions run 30, 31, 34 to 39 and 44 to
        // 46, skipping 32, 33 and 40 to 43.
        addParameter(pc.driverAirbag, 30);
        addParameter(pc.passengerAirbag, 31);
        addParameter(pc.driverPretensioner, 34);
        addParameter(pc.passengerPretensioner, 35);
        addParameter(pc.driverSideAirbag, 36);
        addParameter(pc.passengerSideAirbag, 37);
        addParameter(pc.driverCurtainAirbag, 38);
        addParameter(pc.passengerCurtainAirbag, 39);
        addParameter(pc.kneeAirbag, 44);
        addParameter(pc.rearLeftPretensioner, 45);
        addParameter(pc.rearRightPretensioner, 46);
    }

    /**
     * Every resistance row uses the ohm unit with factors 0.1 and 0.0, so only the position
     * differs. As with the DataPair rows above, the pair's second element becomes the label and its
     * first goes into the Description.
     */
    public final void addParameter(Pair2 pair, int offset) {
        this.parameters.add(new AnswerRecord((LocalizedText)pair.getSecond(), new Description(pair.getFirst()),
                new ScaledByteReader(offset, ParamFactory.create(UnitDefs.INSTANCE, "ohm", "Ом"), 0.1, 0.0), false));
    }
}
