/*
 * Turns backslash escape sequences in a string into the characters they stand for. apply jumps
 * from one backslash to the next with indexOf, copies the text between them unchanged, and appends
 * one decoded character per escape: a quote, backslash or letter escape, or an octal escape of one
 * to three digits. A string with no backslash is returned as the same object.
 */
package app.obd;

import java.io.Serializable;

public final class StringUnescaper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        int length = str.length();
        int indexOf = str.indexOf('\\');
        if (indexOf == -1) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Loop invariant: i is the first index not yet copied or decoded, and indexOf is the next
        // backslash at or after i.
        while (indexOf >= 0) {
            if (indexOf > i) {
                sb.append((CharSequence) str, i, indexOf);
            }
            // i2 ends as the index of the last character the escape used, so i = i2 + 1 resumes
            // right after the escape.
            int i2 = indexOf + 1;
            if (i2 < length) {
                char charAt = str.charAt(i2);
                char c2;
                switch (charAt) {
                    case '"':
                        c2 = '"';
                        break;
                    case '\'':
                        c2 = '\'';
                        break;
                    case '\\':
                        c2 = '\\';
                        break;
                    case 'b':
                        c2 = '\b';
                        break;
                    case 'f':
                        c2 = '\f';
                        break;
                    case 'n':
                        c2 = '\n';
                        break;
                    case 'r':
                        c2 = '\r';
                        break;
                    case 't':
                        c2 = '\t';
                        break;
                    default:
                        // octal escape of up to three digits; a third digit only follows a leading 0-3
                        if ('0' > charAt || charAt > '7') {
                            // Any character after a backslash that is not a known escape letter or
                            // an octal digit throws InvalidEscapeException, with the backslash position.
                            throw new InvalidEscapeException(str, indexOf);
                        }
                        int value = charAt - '0';
                        int next = indexOf + 2;
                        // Example "a\101b": '1' gives 1, '0' makes 8, and because the lead '1' is
                        // at most '3' the last '1' makes 65, so c2 is 'A', i2 is 4 and the result
                        // is "aAb". For "\400" the lead '4' stops at two digits, giving char 32,
                        // and the "0" is copied as plain text.
                        if (next < length && '0' <= str.charAt(next) && str.charAt(next) <= '7') {
                            value = value * 8 + (str.charAt(next) - '0');
                            next = indexOf + 3;
                            if (next < length && charAt <= '3' && '0' <= str.charAt(next) && str.charAt(next) <= '7') {
                                value = value * 8 + (str.charAt(next) - '0');
                                next = indexOf + 4;
                            }
                        }
                        c2 = (char) value;
                        i2 = next - 1;
                        break;
                }
                sb.append(c2);
                i = i2 + 1;
            } else {
                // A backslash at the very end of the string throws InvalidEscapeException.
                throw new InvalidEscapeException(str, indexOf);
            }
            indexOf = str.indexOf('\\', i);
        }
        // Copies the tail after the last escape, and is skipped when the string ends right after
        // one.
        if (i < length) {
            sb.append((CharSequence) str, i, length);
        }
        return sb.toString();
    }
}
