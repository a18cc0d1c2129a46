/*
 * Base that keeps a label string, fixed at construction and readable by subclasses.
 */
package app.obd;

public abstract class NamedBase2 {
    public final String label;

    public NamedBase2(String label) {
        this.label = label;
    }
}
