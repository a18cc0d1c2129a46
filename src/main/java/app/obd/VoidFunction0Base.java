package app.obd;

/**
 * A no-argument function run for its effect: subclasses give run and apply; call answers apply.
 */
public abstract class VoidFunction0Base extends FontHintsBase {
    public abstract Object apply();

    @Override
    public Object call() {
        return this.apply();
    }
}
