package app.obd;

/**
 * A function of no arguments: call computes the result; run computes it for its effect only.
 */
public abstract class FontHintsBase {
    public abstract Object call();

    public void run() {
        this.call();
    }

    public String toString() {
        return "<function0>";
    }
}
