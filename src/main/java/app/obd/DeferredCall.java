/*
 * Wraps one FTDI device so that opening it through ExcludedKeys can run later, either as run or as
 * call; call returns Unit after opening.
 */
package app.obd;

import java.io.Serializable;

public final class DeferredCall extends BaseSupplier implements Serializable {
    public final FtdiDeviceInfo target;
    @Override
    public void run() {
        ExcludedKeys.instance.open(this.target);
    }
    @Override
    public Object call() {
        ExcludedKeys.instance.open(this.target);
        return Unit.INSTANCE;
    }
    public DeferredCall(FtdiDeviceInfo target) {
        super();
        this.target = target;
    }
}
