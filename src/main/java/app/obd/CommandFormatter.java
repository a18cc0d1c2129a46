/*
 * Fills text with the variables through TextUtils.format; a null config throws before formatting.
 */
package app.obd;

public abstract class CommandFormatter {
    public static String format(CoreConfig config, Object[] variables, TextSequence text) {
        config.getClass();
        return TextUtils.format(text, CoreConfig.toPayload((Object) variables));
    }
}
