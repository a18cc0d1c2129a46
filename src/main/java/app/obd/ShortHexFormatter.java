/*
 * Callback that writes one line per short id to the appender's output. Each line is two spaces,
 * the id as four uppercase hex digits and a colon, then the labels that fontHints returns for that
 * id, joined with commas.
 */
package app.obd;

import java.io.Serializable;

public final class ShortHexFormatter extends AbstractFunction implements Serializable {
    public final LogAppender appender;
    public final FontHints fontHints;

    public ShortHexFormatter(LogAppender appender, FontHints fontHints) {
        super();
        this.appender = appender;
        this.fontHints = fontHints;
    }

    @Override
    public final Object apply(final Object idObj) {
        short id = NumberUtils.toShort(idObj);
        TextBuffer out = appender.output;
        out.builder.append("  ");
        HexCodec3 codec = HexCodec3.instance;
        // Masking to 16 bits keeps negative shorts to four digits; for example, -1 prints as FFFF
        // rather than the sign-extended FFFFFFFF.
        int unsigned = id & 0xFFFF;
        out.builder.append(CommandFormatter.format(CoreConfig.instance, new Object[]{unsigned}, new TextSequence("%04X")));
        out.builder.append(": ");
        String text = ((CollectionView) this.fontHints.apply(Short.valueOf(id))).unitLabel(", ");
        TextBuffer out2 = this.appender.output;
        out2.builder.append(text);
        out2.builder.append("\n");
        // The output buffer is returned rather than Unit.
        return out2;
    }
}
