/*
 * The data ids a connected module can be polled for: those of the data pages registered for it
 * (ViewFactory), found once per unit (part number) and then kept in wrapper for later connections.
 */
package app.obd;

public final class ResultEncoder {
    // unit -> the list that encode built for it
    public final ChainedHashMap wrapper = new ChainedHashMap();

    public static CollectionView2 encode(SignalDefinition session, Owner owner) {
        ChainedHashMap pages = ViewFactory.INSTANCE.lookup(owner);
        ValueNode[] ids = new ValueNode[pages.size];
        int count = 0;
        for (Cursor2 bucket : pages.table) {
            for (KeyValueNode node = (KeyValueNode) bucket; node != null; node = (KeyValueNode) node.next) {
                ids[count++] = ((ValueItem) node.value).getNode();
            }
        }
        return (CollectionView2) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray((Object[]) ids));
    }
}
