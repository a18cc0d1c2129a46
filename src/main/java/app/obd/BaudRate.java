/*
 * A way of waking a K-line module, such as a fast init break of a given length (BreakNode): its
 * setting as a (name, value) pair, and the code the module cache remembers it under.
 */
package app.obd;

public abstract class BaudRate {
    public abstract Pair2 getSettings();

    public abstract String getCode();
}
