/*
 * Writes one log entry as text lines into the builder held by an f8u, each line being a field name
 * from etw.g2i.c8i, a colon and a value. Three header lines (formatted date, entry.i3e(),
 * entry.k2y()) come first, then a blank line, a line with entry.rxu().dei(), and a final line
 * built from the topic label, topic id and entry.rxu().red(). One shared instance owns the date
 * format used for every entry.
 */
package pc;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogFormatter {
    public static LogFormatter INSTANCE;
    /**
     * The pattern gives a four-digit year, zero-padded month and day, and a 24-hour clock down to
     * the second.
     */
    public final SimpleDateFormat dateFormat;

    static {
        new LogFormatter();
    }

    public LogFormatter() {
        super();
        INSTANCE = this;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * For fieldName "A" and value "B" this appends "A: B" and a newline.
     */
    public static void appendLine(String fieldName, String value, f8u out) {
        out.ydd.append(fieldName);
        out.ydd.append(": ");
        out.ydd.append(value);
        out.ydd.append("\n");
    }

    public final void write(f8u out, Date date, lii entry) {
        etw strings = etw.g2i;
        String date_s = strings.c8i.u8g();
        appendLine(date_s, dateFormat.format(date), out);

        String s_s = strings.c8i.pkk();
        appendLine(s_s, entry.i3e(), out);

        String proc_s = strings.c8i.g8r();
        appendLine(proc_s, entry.k2y(), out);


        // The extra newline after the third line leaves a blank line between the header block and
        // the remaining lines.
        out.ydd.append("\n");


        String sev_s = strings.c8i.uuq();
        appendLine(sev_s, entry.rxu().dei(), out);

        String data_S = strings.c8i.chn();

        StringBuilder dataValue = amb.ydd("", 16);
        jkg topic = entry.rxu();
        x11 topicLabel = topic.oj4().ydd(" ");
        StringBuilder topicId = amb.ydd("(", 16);
        topicId.append(topic.i3e());
        topicId.append(")");
        String topic_s = String.valueOf(strings.ydd(topicLabel.ydd(topicId.toString())));

        // The final value reads as the converted topic text, which already includes "(" plus
        // topic.i3e() plus ")", then " (", the converted red().ydd text, and ")".
        dataValue.append(topic_s).append(" (");
        dataValue.append(String.valueOf(strings.ydd(entry.rxu().red().ydd)))
                .append(")");

        appendLine(data_S, dataValue.toString(), out);

    }
}
