/*
 * A mutable, serializable box for a long whose string form is just the number.
 */
package app.obd;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public LongHolder(long initial) {
        value = initial;
    }

    public long value;

    @Override
    public final String toString() {
        return Long.toString(value);
    }
}
