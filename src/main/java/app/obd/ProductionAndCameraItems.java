/*
 * Builds an AbstractAddressedRequest on DcbsFeature.instance with two code strings and 9, then
 * appends four answers: a production number read through PairKey(8, 12), and the current, high and
 * low camera temperatures. Loading the class creates an instance, and the constructor publishes it
 * as instance before adding the items. The items keep the order in which they are appended here.
 */
package app.obd;

public final class ProductionAndCameraItems extends AbstractAddressedRequest {
    public static ProductionAndCameraItems instance;

    static {
        new ProductionAndCameraItems();
    }

    public ProductionAndCameraItems() {
        super(DcbsFeature.instance, "33990-62R0", "33990-81P0", 9
        );
        instance = this;

        // The production number is the only item not built with a temperature unit.
        PairKey memory = new PairKey(8, 12);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Production number", "Production number"),
                        new Description(new LocalizedText("Production number", "Production number")),
                        memory,
                        false));
        // The three temperature items share the unit and the trailing 1 and -60, so they are
        // scaled alike and differ only in their first argument: 20, 21 and 22.
        OffsetScaling cameraTempCurrent = new OffsetScaling(
                20, UnitDefs.temperatureUnit(),
                1, -60);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Camera temperature (current)", "Camera temperature (current)"),
                        new Description(new LocalizedText("Camera temperature (current)", "Camera temperature (current)")),
                        cameraTempCurrent,
                        false));
        // 21 follows the current reading's 20; this item is the high temperature history.
        OffsetScaling cameraTempHigh = new OffsetScaling(
                21, UnitDefs.temperatureUnit(),
                1, -60);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Camera high temperature (history)", "Camera high temperature (history)"),
                        new Description(new LocalizedText("Camera high temperature (history)", "Camera high temperature (history)")),
                        cameraTempHigh,
                        false));
        // 22 completes the run; keep the three first arguments distinct when adding another
        // temperature item.
        OffsetScaling cameraTempLow = new OffsetScaling(
                22, UnitDefs.temperatureUnit(),
                1, -60);
        this.items.append(
                new AnswerRecord(
                        new LocalizedText("Camera low temperature (history)", "Camera low temperature (history)"),
                        new Description(new LocalizedText("Camera low temperature (history)", "Camera low temperature (history)")),
                        cameraTempLow,
                        false));
    }
}
