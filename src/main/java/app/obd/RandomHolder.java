/*
 * Wraps one java.util.Random created per instance in a serializable holder.
 */
package app.obd;

import java.io.Serializable;
import java.util.Random;

public final class RandomHolder implements Serializable {
    public final Random random = new Random();

    public RandomHolder() {
    }

}
