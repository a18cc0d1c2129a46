/*
 * Base listener that sends both int entry points to the one-argument apply, with the int boxed.
 */
package app.obd;

public abstract class AbstractFunction implements Listener{

    @Override
    public void applyInt(int i) {
        apply(i);
    }

    @Override
    public void setLevel(int i) {
        // setLevel goes through applyInt, so overriding applyInt changes both paths.
        applyInt(i);
    }

    @Override
    public String toString() { return "<function1>"; }

}
