package app.obd;

import java.io.Serializable;

/**
 * The Connect... action: lets the user pick an adapter and connects to it.
 */
public final class OpenHandler extends BaseSupplier implements Serializable {
    public final MainFrame2 frame;

    public OpenHandler(MainFrame2 frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        // No extra panel above the list: the baud row is the picker's own
        this.frame.handleResult(NoneValue.instance);
    }
}
