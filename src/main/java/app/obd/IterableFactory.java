/*
 * Each call builds a fresh MinMaxTracker over the stored source, so calls never share a tracker.
 */
package app.obd;

import java.io.Serializable;

public final class IterableFactory extends FontHintsBase implements Serializable {
    public final ValueItem source;

    @Override
    public Object call() {
        return new MinMaxTracker(this.source);
    }

    public IterableFactory(ValueItem source) {
        this.source = source;
    }
}
