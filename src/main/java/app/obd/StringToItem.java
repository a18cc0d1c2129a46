/*
 * Converts a String into a LocalizedText that uses the same text in both language slots.
 */
package app.obd;

import java.io.Serializable;

public final class StringToItem extends AbstractFunction1 implements Serializable {
    @Override
    public final Object apply(final Object value) {
        String text = (String) value;
        EngineDataCatalog.INSTANCE.getClass();
        CommonLabels labels = CommonLabels.INSTANCE;
        return new LocalizedText(text, text);
    }
}
