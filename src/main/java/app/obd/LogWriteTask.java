/*
 * Remembers the x axis of the dependency graph for one history file (key "x.<file>"), or forgets
 * it when no x parameter is selected.
 */
package app.obd;

import java.io.Serializable;

public final class LogWriteTask extends BaseSupplier implements Serializable {
    public final SettingStore owner;
    public final String name;

    public LogWriteTask(SettingStore owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void run() {
        SettingStore.store("x.", this.name, this.owner.key);
    }
}
