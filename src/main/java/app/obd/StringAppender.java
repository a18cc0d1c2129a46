/*
 * Appends a value's String.valueOf text to a builder and returns the builder's full contents.
 */
package app.obd;

public abstract class StringAppender {
    public static String appendString(Object value, StringBuilder builder) {
        builder.append(String.valueOf(value));
        return builder.toString();
    }
}
