/*
 * withBuilder returns prefix as a new string; capacity only presizes the builder, and a null
 * applier throws NullPointerException from getClass.
 */
package pc;

public abstract class StringFormat {

    public static String withBuilder(int capacity, String prefix, vpu applier) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        String result = sb.toString();
        applier.getClass();
        return result;
    }
}
