/*
 * Abstract base carrying a single int value, fixed once in the constructor.
 */
package app.obd;

public abstract class TaggedInt {
    public final int value;
    public TaggedInt(int value) {
        this.value = value;
    }
}
