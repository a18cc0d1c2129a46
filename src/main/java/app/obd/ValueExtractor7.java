/*
 * Maps a LocalizedText to its russian string; input of any other type fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class ValueExtractor7 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        LocalizedText text = (LocalizedText) obj;
        return text.russian;
    }
}
