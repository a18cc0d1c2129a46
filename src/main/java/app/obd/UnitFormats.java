/*
 * Switches to imperial units. initUnits points three shared holders at Fahrenheit, miles per hour
 * and psi, and createPressureLabel builds the matching unit list as text for both languages. Each
 * step of the label appends to both strings, and only the speed unit differs between them.
 */
package app.obd;

public final class UnitFormats extends PressureUnitFormatter {
    public static UnitFormats INSTANCE;

    static {
        new UnitFormats();
    }

    public UnitFormats() {
        INSTANCE = this;
    }

    @Override
    public final LocalizedText createPressureLabel() {
        // Example: the English text grows from "°F, " to "°F, mph", then to "°F, mph, ", and
        // finally to "°F, mph, psi".
        String temperatureEn = new StringBuilder(16).append("").append("\u00b0F").append(", ").toString();
        String temperatureRu = new StringBuilder(16).append("").append("\u00b0F").append(", ").toString();
        LocalizedText temperature = new LocalizedText(temperatureEn, temperatureRu);
        String speedEn = BuilderConcat.concat(temperature.english, StringBuilders.newBuilder("", 16), "mph");
        // Only here does the second language get its own unit text; the degree mark and psi are
        // the same in both.
        String speedRu = BuilderConcat.concat(temperature.russian, StringBuilders.newBuilder("", 16), "\u043c\u0438\u043b\u044c/\u0447");
        String speedListEn = new StringBuilder(16).append("").append(speedEn).append(", ").toString();
        String speedListRu = new StringBuilder(16).append("").append(speedRu).append(", ").toString();
        LocalizedText speed = new LocalizedText(speedListEn, speedListRu);
        String pressureEn = BuilderConcat.concat(speed.english, new StringBuilder(16).append(""), "psi");
        return new LocalizedText(pressureEn, BuilderConcat.concat(speed.russian, new StringBuilder(16).append(""), "psi"));
    }

    @Override
    public final void initUnits() {
        // Replaces the state of each shared holder, so anything that reads these holders
        // afterwards sees the new units.
        TemperatureHolder.instance.state = FahrenheitUnit.instance;
        LazyStateHolder.instance.state = MilePerHourUnit.instance;
        ProtocolHolder.instance.state = PsiUnit.INSTANCE;
    }
}
