/*
 * A no-argument function whose body is named get; call runs it.
 */
package app.obd;

public abstract class AbstractLabel2 extends FontHintsBase {
    public abstract Object get();

    @Override
    public Object call() {
        return get();
    }
}
