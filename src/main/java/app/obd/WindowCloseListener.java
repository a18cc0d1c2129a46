/*
 * A WindowListener that ignores every event except windowClosed, which calls run() on the
 * BaseSupplier given to the constructor.
 */
package app.obd;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * {@link WindowListener}, передающий только {@code windowClosed}
 * в {@link BaseSupplier#onWindowClosed()}.
 */
public final class WindowCloseListener implements WindowListener {

    public final BaseSupplier owner;

    public WindowCloseListener(BaseSupplier owner) {
        this.owner = owner;
    }

    @Override
    public final void windowOpened(WindowEvent evt) {}

    @Override
    public final void windowClosing(WindowEvent evt) {}

    @Override
    public final void windowClosed(WindowEvent evt) {
        // Runs on windowClosed, not windowClosing, so the owner is called only once the window has
        // actually been closed by dispose, not when the user first asks to close it.
        owner.run();
    }

    @Override
    public final void windowIconified(WindowEvent evt) {}

    @Override
    public final void windowDeiconified(WindowEvent evt) {}

    @Override
    public final void windowActivated(WindowEvent evt) {}

    @Override
    public final void windowDeactivated(WindowEvent evt) {}
}
