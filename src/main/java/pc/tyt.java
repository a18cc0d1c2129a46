/*
 * Keeps one shared instance in static ydd, set by the constructor that the static initializer runs
 * at class load.
 */
package pc;

import java.io.Serializable;

public final class tyt extends wrz implements Serializable {
    public static tyt ydd;

    static {
        new tyt();
    }

    // The constructor registers the shared instance
    public tyt() {
        ydd = this;
    }

    @Override
    public String toString() {
        return "WordSignedToIntValueGetter";
    }
}
