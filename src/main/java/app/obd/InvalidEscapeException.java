/*
 * Builds the message for a bad backslash escape in str at index. The message states the reason,
 * then the index, then the whole string.
 */
package app.obd;

public final class InvalidEscapeException extends IllegalArgumentException {
    public InvalidEscapeException(final String str, final int index) {
        super(buildMessage(str, index));
    }

    private static String buildMessage(final String str, final int index) {
        CoreConfig config = CoreConfig.instance;
        String[] parts = new String[]{"invalid escape ", " index ", " in \"", "\". Use \\\\\\\\ for literal \\\\."};
        config.getClass();
        StringInterpolation msgTmpl = new StringInterpolation(CoreConfig.ofArray(parts));
        // index must lie inside str, so the character at index always exists.
        CoreConfig.require(index >= 0 && index < str.length());
        String reason;
        // A backslash as the last character has nothing after it, so the reason is "at terminal".
        // Otherwise the reason quotes the following character and lists the accepted escapes; for
        // "a\q" at index 1 it quotes q.
        if (index == str.length() - 1) {
            reason = "at terminal";
        } else {
            StringInterpolation reasonTmpl = new StringInterpolation(CoreConfig.ofArray(new String[]{"'\\\\", "' not one of ", " at"}));
            ResponseTrim ops = ResponseTrim.instance;
            int next = index + 1;
            ops.getClass();
            Character escaped = str.charAt(next);
            reason = reasonTmpl.interpolate(CoreConfig.toPayload((Object) new Object[]{escaped, "[\\b, \\t, \\n, \\f, \\r, \\\\, \\\", \\']"}));
        }

        Integer boxedIndex = index;
        return msgTmpl.interpolate(CoreConfig.toPayload((Object) new Object[]{reason, boxedIndex, str}));
    }
}
