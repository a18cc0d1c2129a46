/*
 * Restores saved tabs. It splits the stored open-tabs setting into module addresses with their
 * pages and opens a tab for each address that resolves, on its saved page. call runs this and
 * returns the unit value.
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
                Pair2 tab = (Pair2) pair.head();
                this.host.addTab(this.host.session, (EngineDescriptor) tab.first);
                // The page the tab showed when it was saved is shown again
                Option page = (Option) tab.second;
                if (!page.isEmpty()) {
                    ((PanelValueSource) this.host.sources.get(this.host.sources.size() - 1).get()).panel.tabs.setSelectedIndex(NumberUtils.toInt(page.get()));
                }
            }
        }
    }

    @Override
    public final Object call() {
        this.run();
        return Unit.INSTANCE;
    }
}
