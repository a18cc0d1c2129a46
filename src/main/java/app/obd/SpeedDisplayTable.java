/*
 * A SensorSet whose getters return six readers built in the constructor. Four are speed readers in
 * km/h, created with first arguments 7 to 10 and a factor and offset of 1 and 0. The fifth is a
 * ScaledByteReader with 11, 0.02 and -2.56, and the sixth is a switch built with 15. Each getter
 * returns one fixed field, so callers always receive the same objects.
 */
package app.obd;

public final class SpeedDisplayTable extends SensorSet {

    public final OffsetScaling primary;

    public final OffsetScaling secondary;

    public final OffsetScaling third;

    public final OffsetScaling fourth;

    public final ScaledByteReader scaled;

    public final SwitchScaling state;

    public SpeedDisplayTable() {
        // The first unit comes from ParamFactory, while the other three are separate LocalizedText
        // objects with the same texts, so each speed reader holds its own unit object.
        LocalizedText speedUnit = ParamFactory.create(UnitDefs.INSTANCE, "km/h", "км/ч");
        ByteToIntValueGetter.INSTANCE.getClass();

        primary = new OffsetScaling(7, speedUnit, 1, 0);

        LocalizedText speedUnit2 = new LocalizedText("km/h", "км/ч");

        secondary = new OffsetScaling(8, speedUnit2, 1, 0);

        LocalizedText speedUnit3 = new LocalizedText("km/h", "км/ч");

        third = new OffsetScaling(9, speedUnit3, 1, 0);

        LocalizedText speedUnit4 = new LocalizedText("km/h", "км/ч");

        fourth = new OffsetScaling(10, speedUnit4, 1, 0);

        // Unlike the speed readers, this reader takes the default unit and the fractional
        // arguments 0.02 and -2.56.
        scaled = new ScaledByteReader(11, UnitDefs.defaultUnit(), 0.02d, -2.56d);

        Outputs outputs = Outputs.instance;
        outputs.getClass();

        // The switch uses the shared baselinePair from Bits.INSTANCE, and getDefault returns it.
        state = new SwitchScaling(15, 0, Bits.INSTANCE.baselinePair);
    }

    @Override
    public final FormattedNumberSource getFirst() {
        return primary;
    }

    @Override
    public final FormattedNumberSource getSecond() {
        return secondary;
    }

    @Override
    public final FormattedNumberSource getThird() {
        return third;
    }

    @Override
    public final FormattedNumberSource getFourth() {
        return fourth;
    }

    @Override
    public final FormattedNumberSource getFifth() {
        return scaled;
    }

    @Override
    public final AbstractEmptyMapper getDefault() {
        return state;
    }
}
