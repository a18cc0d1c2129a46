/*
 * Throwable wrapper with no cause. `report` does nothing, and `getDetail` always returns `Unit`,
 * whatever message it was built with.
 */
package app.obd;

public final class ConstantSource extends WrappedThrowable {

    public ConstantSource(Object detailMessage) {
        super(detailMessage, null);
    }

    @Override
    public final void report() {}

    @Override
    public final Object getDetail() {
        return Unit.INSTANCE;
    }
}
