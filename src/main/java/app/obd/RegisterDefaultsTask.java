/*
 * Restores saved tabs. It splits the stored open-tabs setting into module addresses and opens a
 * tab for each address that resolves. call runs this and returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class RegisterDefaultsTask extends BaseSupplier implements Serializable {
    public final TabsPanel host;

    public RegisterDefaultsTask(TabsPanel host) {
        super();
        this.host = host;
    }

    @Override
    public final void run() {
        // The stored setting holds '|'-separated module addresses
        String[] entries = ((String) PreferenceStore.instance.tabAddressesPref.value).split("\\|");
        for (String entry : entries) {
            // Each entry parses to at most one (module, number) pair; an address that no longer
            // resolves opens nothing.
            Response pair = (Response) new ProtocolParser().apply(entry);
            if (!pair.isEmpty()) {
                this.host.addTab(this.host.session, (EngineDescriptor) ((Pair2) pair.head()).first);
            }
        }
    }

    @Override
    public final Object call() {
        this.run();
        return Unit.INSTANCE;
    }
}
