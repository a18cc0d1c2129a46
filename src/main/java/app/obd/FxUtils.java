/*
 * Provides two static helpers over value accessors: a short display description and selection of a
 * record's leading item.
 */
package app.obd;

public abstract class FxUtils {
    public static String describe(ValueAccessor boundView) {
        StringBuilder newBuilder = StringBuilders.newBuilder("", 16);
        newBuilder.append(boundView.getPrefix());
        // String.valueOf turns a null label into the text "null" instead of failing.
        newBuilder.append(String.valueOf(boundView.getLabel()));
        newBuilder.append("(...)");
        return newBuilder.toString();
    }

    public static ValueAccessor headOf(ValueSource3 record) {
        if (record.isEmpty()) {
            // An empty record gives back its own copy. Any other record gives the item at index 1.
            return record.copy();
        }
        return record.itemAt(1);
    }
}
