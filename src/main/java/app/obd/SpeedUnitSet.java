/*
 * Fixed sensor set of four OffsetScaling readings labelled km/h and one ScaledByteReader, exposed
 * through the SensorSet getters. The four speed readings are built with 7 through 10 as their
 * first argument and 1 and 0 after the label. The fifth reading is built with 11, 0.02 and -2.56.
 */
package app.obd;

public final class SpeedUnitSet extends SensorSet {
    public final OffsetScaling secondSpeed;
    public final OffsetScaling thirdSpeed;
    public final OffsetScaling fourthSpeed;
    public final OffsetScaling firstSpeed;
    public final ScaledByteReader scale;

    @Override
    public final AbstractEmptyMapper getDefault() {
        BitSwitchHelper.instance.getClass();
        // A new SwitchScaling is built on every call, so callers never share a default instance.
        return new SwitchScaling(40, 0, StatusLabels.INSTANCE.baselinePair);
    }

    @Override
    public final FormattedNumberSource getFifth() {
        return this.scale;
    }

    @Override
    public final FormattedNumberSource getFourth() {
        return this.fourthSpeed;
    }

    @Override
    public final FormattedNumberSource getThird() {
        return this.thirdSpeed;
    }

    @Override
    public final FormattedNumberSource getSecond() {
        return this.secondSpeed;
    }

    @Override
    public final FormattedNumberSource getFirst() {
        return this.firstSpeed;
    }

    public SpeedUnitSet() {
        UnitDefs unitDefs = UnitDefs.INSTANCE;
        LocalizedText localizedText = ParamFactory.create(unitDefs, "km/h", "\u043a\u043c/\u0447");
        // The first label comes from ParamFactory with the unit definitions, and the other three
        // are built directly from the same two texts. Apart from that, the four readings differ
        // only in their first argument.
        this.firstSpeed = new OffsetScaling(7, localizedText, 1, 0);
        this.secondSpeed = new OffsetScaling(8, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0);
        this.thirdSpeed = new OffsetScaling(9, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0);
        this.fourthSpeed = new OffsetScaling(10, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0);
        // The fifth reading takes its unit from UnitDefs.create() instead of a literal label.
        this.scale = new ScaledByteReader(11, UnitDefs.create(), 0.02, -2.56);
    }
}
