/*
 * Abstract result base whose label falls back to a question mark.
 */
package app.obd;

public abstract class ObdResult {
    public String label() {
        return "?";
    }
}
