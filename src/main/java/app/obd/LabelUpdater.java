/*
 * When visible is true, sets host.unitLabel to the current Labels2 text's formatted ELM327
 * emulation warning; otherwise clears the label. call runs the same update and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class LabelUpdater extends BaseSupplier implements Serializable {

    public final LabelUpdater2 host;
    public final boolean visible;

    public LabelUpdater(LabelUpdater2 host, boolean visible) {
        this.host = host;
        this.visible = visible;
    }

    @Override
    public final void run() {
        if (visible) {
            Labels2 labels = Labels2.instance;
            host.unitLabel.setText(labels.current.formatEmulatedWarning(labels.current.getElm327EmulationText()));
        } else {
            host.unitLabel.setText("");
        }
    }

    @Override
    public final Object call() {
        run();
        return Unit.instance;
    }
}
