/*
 * Registers a text for a trouble code in the shared CodeTextStore, allowing each code only once.
 * It returns a new TextDefinition for the next name, so registrations can be chained.
 */
package app.obd;

public abstract class JeepCodeTextRegistry {

    public static TextDefinition defineText(TextDefinition builder, String key,
                                            String code, String text, String nextName) {
        // Both the define call and the code validation run before the duplicate check, so they
        // take effect even when the registration then fails.
        builder.define(key);
        DtcCodec.INSTANCE.validateCode(code);

        CodeTextStore store = CodeTextStore.instance;
        boolean alreadyDefined = store.entries.contains(code);

        // Registering a code a second time throws a RuntimeException whose message names the code.
        if (alreadyDefined) {
            Messages reporter = Messages.instance;
            StringBuilder sb = new StringBuilder(16);
            sb.append("JeepCodeText: Already defined ");
            sb.append(code);
            String message = sb.toString();
            reporter.getClass();
            throw new RuntimeException(message);
        } else {
            CommonLabels labels = CommonLabels.INSTANCE;
            // The single text fills both language slots of the LocalizedText.
            store.entries.put(code, new TextPair(code, new LocalizedText(text, text)));
            return new TextDefinition ( nextName );
        }
    }

}
