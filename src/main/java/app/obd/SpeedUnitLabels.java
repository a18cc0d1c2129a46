/*
 * The static block creates this singleton and the constructor stores it in instance. It builds the
 * row's two-language label and switches the shared unit holders.
 */
package app.obd;

/**
 * The metric choice of the Units row: °C, km/h and bar, as the modules report them.
 */
public final class SpeedUnitLabels extends PressureUnitFormatter {
    public static SpeedUnitLabels instance;

    static {
        new SpeedUnitLabels();
    }

    public SpeedUnitLabels() {
        instance = this;
    }

    @Override
    public final LocalizedText createPressureLabel() {
        LocalizedText celsius = UnitDefs.celsius();
        LocalizedText speed = SpeedUnit.instance.getUnitLabel();
        LocalizedText pressure = UnitDefs.bar();
        // Each language joins the three unit labels with ", ", in the order temperature, speed,
        // pressure.
        return new LocalizedText(celsius.english + ", " + speed.english + ", " + pressure.english,
            celsius.russian + ", " + speed.russian + ", " + pressure.russian);
    }

    @Override
    public final void initUnits() {
        // Overwrites the state of three shared holders, so code that reads them afterwards gets
        // these units.
        TemperatureHolder.instance.state = UnitValue.INSTANCE;
        LazyStateHolder.instance.state = SpeedUnit.instance;
        ProtocolHolder.instance.state = SimpleUnit.instance;
    }
}
