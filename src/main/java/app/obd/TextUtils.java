/*
 * Helpers over a TextSequence's value string. split() cuts the string at a separator char into a
 * String array that grows by doubling from 16 slots, is shrunk to the part count and has trailing
 * empty parts removed. format() runs String.format with the value as the pattern. Both methods
 * throw NullPointerException if ResponseTrim.INSTANCE is null.
 */
package app.obd;

public abstract class TextUtils {
    /**
     * Splitting "a,b,,c,," at ',' collects a, b, "", c and "", with no part after the final
     * separator because start then equals the length. The trailing "" is then dropped, giving [a,
     * b, "", c]. A value without the separator returns as a one-element array even when empty, yet
     * "," alone yields an empty array.
     */
    public static String[] split(TextSequence text, char separator) {
        ResponseTrim trim = ResponseTrim.INSTANCE;
        String value;
        String source = value = text.value;
        trim.getClass();
        int indexOf;
        if ((indexOf = source.indexOf(separator)) != -1) {
            Object[] parts = null;
            Pid pid = TypeAdapterRegistry.INSTANCE.adapterFor(String.class);
            int capacity = 0;
            int count = 0;
            int start = 0;
            do {
                String part = value.substring(start, indexOf);
                int required;
                // The first part sets capacity to 16. The 17th part doubles it to 32 and copies
                // the 16 stored parts, and each later resize doubles again.
                if (capacity < (required = count + 1) || capacity == 0) {
                    int grow;
                    if (capacity == 0) {
                        capacity = 16;
                        grow = 0;
                    } else {
                        grow = 1;
                    }
                    while (true) {
                        if (grow != 0) {
                            capacity *= 2;
                            grow = 0;
                            continue;
                        }
                        if (capacity >= required) {
                            break;
                        }
                        grow = 1;
                    }
                    // The later cast to String[] relies on valueAt from the String adapter
                    // producing String arrays.
                    Object[] grown = (Object[]) pid.valueAt(capacity);
                    if (count > 0) {
                        Formats.INSTANCE.getClass();
                        Formats.copy(parts, 0, grown, 0, count);
                    }
                    parts = grown;
                }
                parts[count] = part;
                count++;
                start = indexOf + 1;
            } while ((indexOf = value.indexOf(separator, start)) != -1);
            if (start != value.length()) {
                String part = value.substring(start, value.length());
                int required;
                if (capacity < (required = count + 1) || capacity == 0) {
                    int grow;
                    if (capacity == 0) {
                        grow = 16;
                    } else {
                        grow = capacity * 2;
                    }
                    for (capacity = grow; capacity < required; capacity *= 2) {}
                    Object[] grown = (Object[]) pid.valueAt(capacity);
                    if (count > 0) {
                        Formats.INSTANCE.getClass();
                        Formats.copy(parts, 0, grown, 0, count);
                    }
                    parts = grown;
                }
                parts[count] = part;
                count++;
            }
            // The collected array is copied to exactly count slots whenever capacity differs; for
            // example, 5 parts in 16 slots become a 5-element array.
            if (capacity == 0 || capacity != count) {
                Object[] grown = (Object[]) pid.valueAt(count);
                if (count > 0) {
                    Formats.INSTANCE.getClass();
                    Formats.copy(parts, 0, grown, 0, count);
                    parts = grown;
                } else {
                    parts = grown;
                }
            }
            // Drop trailing empty parts.
            String[] strings;
            int length;
            int j;
            for (length = (strings = (String[]) parts).length; length > 0 && strings[j = length - 1].isEmpty(); length = j) {}
            if (length != strings.length) {
                String[] trimmed;
                String[] result = trimmed = new String[length];
                Formats.INSTANCE.getClass();
                Formats.copy(strings, 0, trimmed, 0, length);
                return result;
            }
            return strings;
        }
        return new String[]{value};
    }

    /**
     * A null array fails with NullPointerException before formatting. getArray() must return an
     * Object array, or the cast throws ClassCastException. A pattern that needs more arguments
     * than given throws MissingFormatArgumentException.
     */
    public static String format(TextSequence text, PrimitiveArray array) {
        ResponseTrim trim = ResponseTrim.INSTANCE;
        String value = text.value;
        trim.getClass();
        array.getClass();
        return String.format(value, (Object[]) array.getArray());
    }
}
