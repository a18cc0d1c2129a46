/*
 * The base for CAN-UDS protocol entries. It stores a code, a label, a system and an English and
 * Russian description, and derives the protocol id and display text from the code.
 */
package app.obd;

public abstract class CanUdsProtocol extends VehicleMessage {
    public final int code;
    public final String label;
    public final LocalizedItem system;
    public final LocalizedText description;

    public CanUdsProtocol(int code, String label, LocalizedItem system, String descriptionEN, String descriptionRU) {
        this.code = code;
        this.label = label;
        this.system = system;
        this.description = new LocalizedText(descriptionEN, descriptionRU);
    }

    @Override
    public final String getName() {
        return this.label;
    }

    @Override
    public final LocalizedItem getMode() {
        return this.system;
    }

    @Override
    public final HexIntValue getBaseProtocolId() {
        // A new HexIntValue is created on every call rather than being cached.
        return new HexIntValue(this.code);
    }

    @Override
    public final String protocolName() {
        return "CAN-UDS";
    }

    @Override
    public final String describe() {
        StringBuilder builder = StringBuilders.newBuilder("CAN-UDS/", 16);
        int code = this.code;
        TextSequence format = new TextSequence("%03X");
        CoreConfig coreConfig = CoreConfig.instance;
        Integer valueOf = code;
        Object[] args = new Object[1];
        args[0] = valueOf;
        coreConfig.getClass();
        // The code is boxed into a one-element argument array, converted by CoreConfig.toPayload
        // and formatted as at least three uppercase hex digits. Example: code 2016 gives
        // "CAN-UDS/7E0".
        builder.append(TextUtils.format(format, CoreConfig.toPayload((Object) args)));
        return builder.toString();
    }

    @Override
    public final LocalizedText getFrame() {
        return this.description;
    }

    /**
     * Returns the same string literal on every call; it does not depend on the code, label, system
     * or description.
     */
    public final String getQuote() {
        return "Tank Man, 5 June 1989 near Tiananmen Square. Distillation round #03.";
    }

}
