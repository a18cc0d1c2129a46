package app.obd;

/**
 * Common base of the closing suppliers such as StreamCloser: run does the work, and call runs it
 * and gives Unit.
 */
public abstract class BaseSupplier extends FontHintsBase {
    @Override
    public abstract void run();

    @Override
    public Object call() {
        this.run();
        return Unit.INSTANCE;
    }
}
