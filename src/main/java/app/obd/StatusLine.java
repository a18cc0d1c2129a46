/*
 * Status entry for an engine header. The label is the header's description followed by three
 * spaces. The value joins the localized frame and bus text with the localized mode label.
 */
package app.obd;

public final class StatusLine extends TextValue2 {
    public final EngineDescriptor header;
    public final boolean enabled;

    public StatusLine(EngineDescriptor header, boolean enabled) {
        super();
        this.header = header;
        this.enabled = enabled;
    }

    public final boolean isEmpty() {
        return this.enabled;
    }

    public final String getLabel() {
        StringBuilder builder = (new StringBuilder(0 + 16)).append("");
        EngineDescriptor header = this.header;
        builder.append(header.describe());
        builder.append("   ");
        return builder.toString();
    }

    public final String getValue() {
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        // The frame text is suffixed with a space and the bracketed bus name before localizing,
        // the mode label is localized separately, and the two are joined by a spaced hyphen.
        builder.append(Labels2.INSTANCE.localize(this.header.getFrame().suffixed(" ").suffixed("(" + this.header.getBusName() + ")")));
        builder.append(" - ");
        builder.append(Labels2.INSTANCE.localize(this.header.getMode().label));
        return builder.toString();
    }
}
