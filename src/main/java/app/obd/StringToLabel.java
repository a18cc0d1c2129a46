/*
 * Turns a string into a LocalizedText that uses the same string for both languages.
 */
package app.obd;

import java.io.Serializable;

public final class StringToLabel extends AbstractFunction
        implements Serializable {

    @Override
    public Object apply(Object p1) {
        final String partName = (String) p1;
        CommonLabels reg = CommonLabels.INSTANCE;
        return new LocalizedText(partName, partName);
    }
}
