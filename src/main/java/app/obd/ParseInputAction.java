/*
 * An action that reads the selected address preference, resolves it to an engine descriptor and,
 * on success, opens a matching tab in the owning TabsPanel. call runs the action and returns Unit,
 * so the same object can serve as a supplier.
 */
package app.obd;

import java.io.Serializable;

public final class ParseInputAction extends BaseSupplier implements Serializable {
    public final TabsPanel owner;

    public ParseInputAction(TabsPanel outer) {
        this.owner = outer;
    }

    public final void run() {
        String text = ((String)PreferenceStore.instance.selectedAddressPref.value).trim();
        CoreConfig config = CoreConfig.instance;
        ResponseTrim.instance.getClass();
        Option parsed;
        // After trimming, a blank address skips resolution and becomes NoneValue, so nothing is
        // opened.
        if (text.length() == 0) {
            parsed = NoneValue.INSTANCE;
        } else {
            ProtocolResolver.instance.getClass();
            parsed = ProtocolResolver.resolve(text);
        }

        // XOR with true negates isEmpty, so the tab is opened only when a descriptor was found.
        if (parsed.isEmpty() ^ true) {
            EngineDescriptor desc = (EngineDescriptor)parsed.get();
            TabsPanel owner1 = this.owner;
            EmptyHolder3 session = owner1.session;
            ProtocolsHolder protocols = ProtocolsHolder.INSTANCE;
            CoreConfig coreConfig = CoreConfig.instance;
            EngineDescriptor[] descriptors = new EngineDescriptor[]{desc};
            coreConfig.getClass();
            // The single descriptor is wrapped in an array and looked up through ProtocolsHolder,
            // and the resulting list opens in the panel's session with DefaultOpenMode.
            owner1.selectTab(session, (ByteList)protocols.listOf(CoreConfig.ofArray(descriptors)), DefaultOpenMode.instance);
        }

    }

    public final Object call() {
        this.run();
        return Unit.INSTANCE;
    }
}
