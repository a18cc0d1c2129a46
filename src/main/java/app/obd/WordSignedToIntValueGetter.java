/*
 * Stateless marker whose shared instance is created during class initialization; the constructor
 * stores each new object in INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class WordSignedToIntValueGetter extends AbstractMarker implements Serializable {
    public static WordSignedToIntValueGetter INSTANCE;

    static {
        new WordSignedToIntValueGetter();
    }

    @Override
    public final String toString() {
        // Returns a fixed name that does not depend on the instance.
        return "WordSignedToIntValueGetter";
    }

    public WordSignedToIntValueGetter() {
        WordSignedToIntValueGetter.INSTANCE = this;
    }
}
