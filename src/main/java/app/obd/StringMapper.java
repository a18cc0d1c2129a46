/*
 * Function that casts its argument to LocalizedText and returns the result of the shared Labels2
 * instance's localize.
 */
package app.obd;

import java.io.Serializable;

public final class StringMapper extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        LocalizedText text = (LocalizedText) value;
        Labels2 labels = Labels2.instance;
        return labels.localize(text);
    }
}
