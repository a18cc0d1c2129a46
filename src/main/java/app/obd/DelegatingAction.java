/*
 * Runnable and callable action that runs selectAll on its EditActions target; call runs it and
 * then returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class DelegatingAction extends BaseSupplier implements Serializable {

    public final EditActions target;

    @Override
    public void run() {
        target.selectAll();
    }

    @Override
    public Object call() {
        run();
        return UnitValue.instance;
    }

    public DelegatingAction(EditActions target) {
        this.target = target;
    }
}
