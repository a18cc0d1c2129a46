/*
 * The Exit menu item: ends the program, as closing the main window does.
 */
package app.obd;

import java.io.Serializable;

public final class ExitAction extends BaseSupplier implements Serializable {
    @Override
    public final void run() {
        System.exit(0);
    }
}
