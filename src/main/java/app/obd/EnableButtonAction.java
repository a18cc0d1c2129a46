/*
 * An action that re-enables the status panel's input field. run and call have the same effect, and
 * call returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class EnableButtonAction extends BaseSupplier implements Serializable {
    public final StatusPanel owner;

    public EnableButtonAction(StatusPanel statusPanel) {
        super();
        this.owner = statusPanel;
    }

    @Override
    public final void run() {
        this.owner.inputField.setEnabled(true);
    }

    @Override
    public final Object call() {
        this.owner.inputField.setEnabled(true);
        return Unit.INSTANCE;
    }
}
