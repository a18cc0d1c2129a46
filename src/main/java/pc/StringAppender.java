package pc;

public abstract class StringAppender {
    /**
     * A null value is appended as "null". The return value is the whole builder content, not only
     * the value.
     */
    public static String append(String value, StringBuilder builder){
        builder.append(String.valueOf(value));
        return builder.toString();
    }
}
