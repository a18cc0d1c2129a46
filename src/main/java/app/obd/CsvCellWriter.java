/*
 * Appends string cells to a shared text buffer as one CSV row. A shared flag puts a comma before
 * every cell except the first. Each call returns the same buffer it wrote to.
 */
package app.obd;

import java.io.Serializable;

public final class CsvCellWriter extends AbstractFunction implements Serializable {
    public final TextBuffer sb;
    public final BooleanHolder first;

    public CsvCellWriter(TextBuffer buffer, BooleanHolder isFirst) {
        this.sb = buffer;
        this.first = isFirst;
    }

    // Writes one CSV cell: quoted when it contains a quote, space or comma, or is empty; inner quotes are doubled.
    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        char c = '\"';
        // The shared flag is cleared on the first cell, so every later call through the same
        // holder prepends a comma.
        if (this.first.value) {
            this.first.value = false;
        } else {
            this.sb.builder.append(',');
        }
        CoreConfig m = CoreConfig.instance;
        TextSequence text = new TextSequence(str);
        Character quote = Character.valueOf(c);
        // A quote forces quoting with escaping, so the value a"b is written as "a""b".
        if (text.exists((Listener) new EqualsPredicate(quote))) {
            this.sb.builder.append('\"');
            ResponseTrim diagnosticSession = ResponseTrim.instance;
            diagnosticSession.getClass();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                ResponseTrim diagnosticSession2 = ResponseTrim.instance;
                diagnosticSession2.getClass();
                char ch = NumberUtils.toChar(str.charAt(i));
                this.sb.builder.append(ch);
                if (ch == '\"') {
                    this.sb.builder.append(ch);
                }
            }
            TextBuffer out = this.sb;
            out.builder.append('\"');
            return out;
        }
        // A non-empty value without spaces or commas is appended as is, for example abc stays abc.
        if (!str.isEmpty()) {
            TextSequence text2 = new TextSequence(str);
            Character space = Character.valueOf(' ');
            if (!text2.exists((Listener) new EqualsPredicate(space))) {
                TextSequence text3 = new TextSequence(str);
                Character comma = Character.valueOf(',');
                if (!text3.exists((Listener) new EqualsPredicate(comma))) {
                    TextBuffer out2 = this.sb;
                    out2.builder.append(str);
                    return out2;
                }
            }
        }
        // Reaching here means the value is empty or contains a space or comma but no quote, so
        // plain wrapping is enough; a,b is written as "a,b".
        TextBuffer out3 = this.sb;
        out3.builder.append('\"');
        TextBuffer out4 = this.sb;
        out4.builder.append(str);
        TextBuffer out5 = this.sb;
        out5.builder.append('\"');
        return out5;
    }
}
