/*
 * Remembers the y axis of the dependency graph for one history file (key "y.<file>"), or forgets
 * it when no y parameter is selected.
 */
package app.obd;

import java.io.Serializable;

public final class NamedLogAction extends BaseSupplier implements Serializable {
    public final SettingStore owner;
    public final String name;

    public NamedLogAction(SettingStore owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void run() {
        SettingStore.store("y.", this.name, this.owner.value);
    }
}
