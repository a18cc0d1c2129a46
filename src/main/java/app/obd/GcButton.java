/*
 * Swing button that shows heap usage as used/total (max) in megabytes and repeats the same figures
 * in an HTML tooltip. A GcButtonListener handles clicks, and a repeating Swing Timer fires every
 * five seconds with an ActionTrigger bound to this button.
 */
package app.obd;

import javax.swing.JButton;
import javax.swing.Timer;

public final class GcButton extends JButton {
    public GcButton() {
        super("-");
        setToolTipText("Execute GC (Garbage Collector)");
        setFocusable(false);
        addActionListener(new GcButtonListener(this));
        refreshMemoryText();
        new Timer(0x1388, new ActionTrigger(this)).start();
    }

    public static java.lang.String formatMegabytes(final long b) {
        // Integer division truncates, so 1,572,864 bytes gives "1M" and anything under one
        // mebibyte gives "0M".
        return StringBuilders.newBuilder("", 16).append(String.valueOf(b / 0x0400 / 0x0400)).append("M").toString();
    }

    public final void refreshMemoryText() {
        final Runtime r = Runtime.getRuntime();
        final long freeMemory = r.freeMemory();
        final long totalMemory = r.totalMemory();
        // Used is the allocated heap minus its free part and leaves out the headroom up to
        // maxMemory. With 256M total, 136M free and 1024M max, the label reads " 120M/256M (1024M)
        // ".
        final long used = totalMemory - freeMemory;
        final long maxMemory = r.maxMemory();
        final java.lang.String total = formatMegabytes(totalMemory);
        final java.lang.String usedInMegabytes = formatMegabytes(used);
        final java.lang.String max = formatMegabytes(maxMemory);
        final java.lang.String line1 = "" + usedInMegabytes + "/" + total + " (" + max + ")";
        setText((new StringBuilder()).append(" ").append(line1).append(" ").toString());
        final java.lang.String line2 = XmlEscaper.escape("Execute GC (Garbage Collector)");
        final java.lang.String line3 = XmlEscaper.escape((new StringBuilder()).append("Used memory: ").append(usedInMegabytes).append("B").toString());
        final java.lang.String line4 = XmlEscaper.escape((new StringBuilder()).append("Total (available) memory: ").append(total).append("B").toString());
        final java.lang.String line5 = XmlEscaper.escape((new StringBuilder()).append("Max (heap) memory: ").append(max).append("B").toString());
        setToolTipText(StringBuilders.newBuilder("<html>", 16).append(line2).append("<br/><br/>").append(line3).append("<br/>").append(line4).append("<br/>").append(line5).append("<br/></html>").toString());
    }
}
