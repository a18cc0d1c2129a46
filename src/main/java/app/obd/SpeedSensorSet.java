/*
 * Holds five value readers and returns them through the SensorSet getters in fixed order. speedA
 * to speedD read km/h values with first arguments 7 to 10, and speedE reads a ratio with first
 * argument 11.
 */
package app.obd;

public final class SpeedSensorSet extends SensorSet {

    public final OffsetScaling speedA;
    public final OffsetScaling speedB;
    public final OffsetScaling speedC;
    public final OffsetScaling speedD;
    public final ScaledByteReader speedE;

    public SpeedSensorSet() {
        // Only speedA takes its unit text from ParamFactory; the other three build the same pair
        // directly as LocalizedText.
        LocalizedText kmh = ParamFactory.create(UnitDefs.factory, "km/h", "км/ч");
        this.speedA = new OffsetScaling(7, kmh, 1, 0);
        this.speedB = new OffsetScaling(8, new LocalizedText("km/h", "км/ч"), 1, 0);
        this.speedC = new OffsetScaling(9, new LocalizedText("km/h", "км/ч"), 1, 0);
        this.speedD = new OffsetScaling(10, new LocalizedText("km/h", "км/ч"), 1, 0);
        // Scale 2/100 and offset −2.56: a raw 128 gives 0, 0 gives −2.56, and 255 gives 2.54.
        this.speedE = new ScaledByteReader(11, UnitDefs.ratio(), 2.0 / 100, -1.28 * 2);
    }

    @Override
    public final FormattedNumberSource getFirst() {
        return speedA;
    }

    @Override
    public final FormattedNumberSource getSecond() {
        return speedB;
    }

    @Override
    public final FormattedNumberSource getThird() {
        return speedC;
    }

    @Override
    public final FormattedNumberSource getFourth() {
        return speedD;
    }

    @Override
    public final FormattedNumberSource getFifth() {
        return speedE;
    }
}
