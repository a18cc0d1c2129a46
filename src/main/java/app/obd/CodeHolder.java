/*
 * Abstract base holding one int value fixed at construction.
 */
package app.obd;

public abstract class CodeHolder {
    public final int value;

    public CodeHolder(int value) {
        this.value = value;
    }
}
