/*
 * Action that emits NoneValue to its codec; run and call do the same thing, and call also returns
 * Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ClearAction extends BaseSupplier implements Serializable {
    public final Codec codec;

    @Override
    public void run() {
        this.codec.emit(NoneValue.instance);
    }

    @Override
    public Object call() {
        codec.emit(NoneValue.instance);
        return Unit.INSTANCE;
    }

    public ClearAction(Codec codec) {
        this.codec = codec;
    }
}
