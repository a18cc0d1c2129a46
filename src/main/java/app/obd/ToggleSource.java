/*
 * A toggle source whose isEnabled returns false unless a subclass overrides it.
 */
package app.obd;

public abstract class ToggleSource {

    public boolean isEnabled() {
        return false;
    }
}
