/*
 * Joins three strings in order in one StringBuilder presized to the given capacity.
 */
package app.obd;

public abstract class StringConcat {
    public static String concatWithCapacity(int capacity, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(capacity).append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
