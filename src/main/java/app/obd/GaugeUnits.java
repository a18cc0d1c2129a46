/*
 * Fixed SensorSet whose getters return six readers that the constructor builds once: four
 * OffsetScaling readers, one ScaledByteReader and a SwitchScaling returned by getDefault. The
 * readers' first constructor arguments are 7, 8, 9, 10, 11 and 15, in that order.
 */
package app.obd;

public final class GaugeUnits extends SensorSet {
    public final OffsetScaling speedUnit;
    public final OffsetScaling distanceUnit;
    public final OffsetScaling volumeUnit;
    public final OffsetScaling consumptionUnit;
    public final ScaledByteReader rateScale;
    public final SwitchScaling rpmUnit;

    @Override
    public final FormattedNumberSource getFirst() {
        return speedUnit;
    }

    @Override
    public final FormattedNumberSource getSecond() {
        return distanceUnit;
    }

    @Override
    public final FormattedNumberSource getThird() {
        return volumeUnit;
    }

    @Override
    public final FormattedNumberSource getFourth() {
        return consumptionUnit;
    }

    @Override
    public final FormattedNumberSource getFifth() {
        return rateScale;
    }

    @Override
    public final AbstractEmptyMapper getDefault() {
        return rpmUnit;
    }


    public GaugeUnits() {
        // Only the speed label comes from UnitDefs through ParamFactory. The next three
        // OffsetScaling readers each get their own new LocalizedText.
        LocalizedText readable = ParamFactory.create(UnitDefs.INSTANCE, "km/h", "км/ч");

        // Built with 1 and 0 as its last two arguments, the same pair that the other three
        // OffsetScaling readers use.
        speedUnit = new OffsetScaling(
                7,
                readable,
                1, 0);

        distanceUnit = new OffsetScaling(
                8,
                new LocalizedText("km/h", "км/ч"),
                1, 0);
        volumeUnit = new OffsetScaling(
                9,
                new LocalizedText("km/h", "км/ч"),
                1, 0);
        consumptionUnit = new OffsetScaling(
                10,
                new LocalizedText("km/h", "км/ч"),
                1, 0);
        // Reports its value in g, as the chassis page's reader of the same byte does.
        rateScale = new ScaledByteReader(
                11,
                UnitDefs.gravity(),
                0.02, -2.56);

        // Default reader built from 15, 0 and the baselinePair labels of StatusLabels.
        rpmUnit =
                new SwitchScaling(15, 0, StatusLabels.INSTANCE.baselinePair);
    }
}
