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

    // The same builder under the names other callers use.
    public static StringBuilder create(String str, int intVal) {
        return newBuilder(str, intVal);
    }

    public static StringBuilder builderOf(String str, int intVal) {
        return newBuilder(str, intVal);
    }

    public static StringBuilder createBuilder(String str, int intVal) {
        return newBuilder(str, intVal);
    }

    public static StringBuilder of(String str, int intVal) {
        return newBuilder(str, intVal);
    }

    public static StringBuilder withCapacity(String str, int intVal) {
        return newBuilder(str, intVal);
    }

    public static StringBuilder withPrefix(String str, int intVal) {
        return newBuilder(str, intVal);
    }
}
