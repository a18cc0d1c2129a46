/*
 * Adapts a CallbackAdapter to both a no-result run() and a call() that returns Unit.INSTANCE. Each
 * invocation of either method runs execute() once.
 */
package app.obd;

import java.io.Serializable;

public final class CallbackAction extends BaseSupplier implements Serializable {
    public final CallbackAdapter callback;

    public CallbackAction(CallbackAdapter callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.execute();
    }

    @Override
    public final Object call() {
        callback.execute();
        return Unit.INSTANCE;
    }
}
