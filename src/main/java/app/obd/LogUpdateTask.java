/*
 * Notes in the program's log which tab the user switched to, after each tab change.
 */
package app.obd;

import java.io.Serializable;

public final class LogUpdateTask extends BaseSupplier implements Serializable {
    public final TabsPanel owner;

    public LogUpdateTask(TabsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        int index = this.owner.tabPane.getSelectedIndex();
        if (index >= 0) {
            System.out.println("Tab: " + this.owner.tabPane.getTitleAt(index));
        }
    }
}
