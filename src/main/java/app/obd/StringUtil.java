/*
 * padString copies str into a StringBuilder presized to newWidth without adding any padding; a
 * null builder throws NullPointerException.
 */
package app.obd;

public abstract class StringUtil {
    public static String padString(int newWidth, String str, Messages builder) {
        int maxLen = newWidth;
        StringBuilder result = new StringBuilder(maxLen).append(str);
        builder.getClass();
        return result.toString();
    }
}
