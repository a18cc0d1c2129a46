package app.obd;

import java.io.Serializable;

public final class LabelUpdater extends BaseSupplier implements Serializable {

    public final StatusBar host;
    public final boolean visible;

    public LabelUpdater(StatusBar host, boolean visible) {
        this.host = host;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // When not visible, the label text is set to empty rather than hidden.
        if (visible) {
            Labels2 labels = Labels2.instance;
            host.label.setText(labels.source.format(labels.source.currentValue()));
        } else {
            host.label.setText("");
        }
    }

    /**
     * Supplier form: runs update for its effect and returns Unit.
     */
    @Override
    public final Object call() {
        run();
        return Unit.instance;
    }
}
