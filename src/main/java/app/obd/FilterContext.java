package app.obd;

import java.util.Random;

/**
 * The source of chance an init-timing generator (AbstractFilter.state) draws a new timing from.
 */
public final class FilterContext {
    public final Random random;

    public FilterContext(Random random) {
        this.random = random;
    }
}
