/*
 * Holds six fixed sensor readings and exposes them through SensorSet's accessors. First to fourth
 * return speedLevel7 to speedLevel10, fifth returns speedLevel11, and getDefault returns the
 * speedStatus switch.
 */
package app.obd;

public final class SpeedDataTable extends SensorSet {
    public final OffsetScaling speedLevel7;
    public final OffsetScaling speedLevel8;
    public final OffsetScaling speedLevel9;
    public final OffsetScaling speedLevel10;
    public final ScaledByteReader speedLevel11;
    public final SwitchScaling speedStatus;

    public SpeedDataTable() {
        // Only this unit label goes through ParamFactory.create with UnitDefs.INSTANCE; the next
        // three build the same-looking LocalizedText directly.
        LocalizedText localizedText = ParamFactory.create(UnitDefs.INSTANCE, "km/h", "\u043a\u043c/\u0447");
        this.speedLevel7 = new OffsetScaling(7, localizedText, 1, 0);
        this.speedLevel8 = new OffsetScaling(8, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0);
        this.speedLevel9 = new OffsetScaling(9, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0);
        this.speedLevel10 = new OffsetScaling(10, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0);
        // This is the one reading here that is neither in km/h nor an OffsetScaling, and it is
        // what getFifth returns.
        this.speedLevel11 = new ScaledByteReader(11, UnitDefs.getBaseUnit(), 0.02d, -2.56d);
        this.speedStatus = new SwitchScaling(15, 0, StatusLabels.INSTANCE.baselinePair);
    }

    @Override
    public AbstractEmptyMapper getDefault() {
        return this.speedStatus;
    }

    @Override
    public FormattedNumberSource getFifth() {
        return this.speedLevel11;
    }

    @Override
    public FormattedNumberSource getFirst() {
        return this.speedLevel7;
    }

    @Override
    public FormattedNumberSource getFourth() {
        return this.speedLevel10;
    }

    @Override
    public FormattedNumberSource getSecond() {
        return this.speedLevel8;
    }

    @Override
    public FormattedNumberSource getThird() {
        return this.speedLevel9;
    }
}
