/*
 * Builds a LocalizedText from an English and a Russian string.
 */
package app.obd;

public abstract class LocalizedTextFactory {
    public static LocalizedText create(final String en, final String ru,
                                       final CoreConfig config) {
        return new LocalizedText(en, ru);
    }
}
