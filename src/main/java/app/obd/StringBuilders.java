/*
 * newBuilder presizes a StringBuilder to intVal characters and then appends str; a longer str
 * still fits.
 */
package app.obd;

public abstract class StringBuilders {
    public static StringBuilder newBuilder(String str, int intVal) {
        StringBuilder result = new StringBuilder(intVal);
        result.append(str);
        return result;
    }
}
