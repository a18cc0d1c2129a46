/*
 * Renders one raw frame as an indented log line and appends it to the pipeline's log. A 6-byte
 * frame is read as a flags byte at index 1 and two big-endian words at indices 2 and 4. Any other
 * length is handed to CipherHelper.decrypt with the hex codec and a space separator.
 */
package app.obd;

import java.io.Serializable;

public final class FrameDecoder3 extends AbstractFunction implements Serializable {
    public final TestCaseAction pipeline;

    public FrameDecoder3(final TestCaseAction a) {
        this.pipeline = a;
    }

    // A 6-byte frame is shown as a component with its value range, anything else as a hex dump.
    @Override
    public final Object apply(final Object v1) {
        final byte[] v2 = (byte[])v1;
        final ObjectArrayBuffer log = this.pipeline.log;
        final CommonLabels instance = CommonLabels.INSTANCE;
        final LocalizedText mlEntry;
        if (v2.length == 6) {
            final byte first = v2[0];
            final byte flags = v2[1];
            // Bit 7 of the flags byte only picks which side of the range the second word bounds;
            // the low seven bits give the component number.
            final boolean highBit = (flags & 0x80) == 0x80;
            final HexCodec3 codec = HexCodec3.instance;
            // Words are masked byte by byte, like readWord, so bytes 0x01 and 0x2C give 0x012C.
            final int n = ((v2[2] & 0xff) << 8) + (v2[3] & 0xff);
            final int n2 = ((v2[4] & 0xff) << 8) + (v2[5] & 0xff);
            final CoreConfig config = CoreConfig.instance;
            final LocalizedText range;
            // With bit 7 set, the second word is written as a lower bound ("03E8.."); without it,
            // as an upper bound ("..03E8").
            if (highBit) {
                final TextSequence format = new TextSequence("%04X");
                final String s = TextUtils.format(format, CoreConfig.toPayload(new Object[]{Integer.valueOf(n2)}));
                final String s2 = new StringBuilder(16).append("").append(s).append("..").toString();
                final String s3 = new StringBuilder(16).append("").append(s).append("..").toString();
                range = new LocalizedText(s2, s3);
            } else {
                final TextSequence format = new TextSequence("%04X");
                final String s = TextUtils.format(format, CoreConfig.toPayload(new Object[]{Integer.valueOf(n2)}));
                range = new LocalizedText(StringConcat.concatWithCapacity(16, "..", s, ""), StringConcat.concatWithCapacity(16, "..", s, ""));
            }
            // For example, bytes 1 to 5 of 0x85, 0x01, 0x2C, 0x03, 0xE8 give "Component ", the hex
            // of 0x05, then ": 012C (03E8..)".
            final StringBuilder label = StringBuilders.create("Component ", 16);
            label.append(HexCodec3.instance.toHex((byte)(flags & 0x7F)));
            label.append(": ");
            final String a7 = label.toString();
            final TextSequence format = new TextSequence("%04X");
            final String s3 = TextUtils.format(format, CoreConfig.toPayload(new Object[]{Integer.valueOf(n)}));
            final String quicklistEnDl = StringConcat.concatWithCapacity(16, "", a7, s3);
            final String quicklistRuDl = StringConcat.concatWithCapacity(16, "", a7, s3);
            final String quicklistEnDl2 = StringConcat.concatWithCapacity(16, "", quicklistEnDl, " (");
            final String quicklistRuDl2 = StringConcat.concatWithCapacity(16, "", quicklistRuDl, " (");
            final StringBuilder enBuilder = new StringBuilder(16).append("");
            enBuilder.append(quicklistEnDl2);
            final String s4 = StringAppender.appendString(range.en, enBuilder);
            final StringBuilder ruBuilder = new StringBuilder(16).append("");
            ruBuilder.append(quicklistRuDl2);
            final String s5 = StringAppender.appendString(range.ru, ruBuilder);
            final String s6 = new StringBuilder(16).append("").append(s4).append(")").toString();
            final String s7 = new StringBuilder(16).append("").append(s5).append(")").toString();
            mlEntry = new LocalizedText(s6, s7);
        } else {
            final HexCodec3 codec = HexCodec3.instance;
            final String s = CipherHelper.decrypt(CoreConfig.instance, v2, codec, " ");
            mlEntry = new LocalizedText(s, s);
        }
        // Both language texts get the same two-space indent before they are logged, and the result
        // of log.append is returned.
        final StringBuilder enIndent = StringBuilders.create("  ", 16);
        final String enLine = StringAppender.appendString(mlEntry.en, enIndent);
        final StringBuilder ruIndent = StringBuilders.create("  ", 16);
        return log.append(new LocalizedText(enLine, StringAppender.appendString(mlEntry.ru, ruIndent)));
    }
}
