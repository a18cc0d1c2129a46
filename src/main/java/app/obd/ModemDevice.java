/*
 * Describes a named modem in two texts. describe() makes the first text the name followed by "
 * modem" and the second text a fixed escaped prefix followed by the name, so the name "X1" gives
 * "X1 modem".
 */
package app.obd;

public final class ModemDevice extends ParameterDescriptor2 {
    public final String name;

    public ModemDevice(String name) {
        super();
        this.name = name;
    }

    @Override
    public final LocalizedText describe() {
        StringBuilder builder = StringBuilders.withCapacity("", 16);
        builder.append(name);
        builder.append(" modem");
        String text = builder.toString();
        StringBuilder ruBuilder = StringBuilders.withCapacity("\u041c\u043e\u0434\u0435\u043c ", 16);
        ruBuilder.append(name);
        return new LocalizedText(text, ruBuilder.toString());
    }
}
