/*
 * Turns a throwable into display text: its trimmed message, or its toString when the message is
 * null or blank.
 */
package app.obd;

public final class ErrorMessages {
    public static ErrorMessages INSTANCE;

    public static String describe(Throwable th) {
        String message = th.getMessage();
        if (message == null) {
            return th.toString();
        }
        String trim = message.trim();
        CoreConfig config = CoreConfig.instance;
        ResponseTrim.INSTANCE.getClass();
        // A whitespace-only message such as "   " trims to length 0 and falls back to toString.
        if (trim.length() == 0) {
            return th.toString();
        }
        return trim;
    }

    public ErrorMessages() {
        INSTANCE = this;
    }

    static {
        new ErrorMessages();
    }
}
