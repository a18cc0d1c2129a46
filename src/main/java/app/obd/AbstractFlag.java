/*
 * Whether Module Info identified a module: FoundSourceState when it did, NotDetectedState or
 * SkipSourceState when it did not.
 */
package app.obd;

public abstract class AbstractFlag {
    public boolean isEnabled() {
        return true;
    }
}
