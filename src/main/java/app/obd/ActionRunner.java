package app.obd;

import java.io.Serializable;

/**
 * The Disconnect action: ends the session and closes the adapter's link.
 */
public final class ActionRunner extends BaseSupplier implements Serializable {
    public final MainFrame2 frame;

    public ActionRunner(MainFrame2 frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        this.frame.cancel();
    }
}
