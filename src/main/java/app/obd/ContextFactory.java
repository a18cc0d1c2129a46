/*
 * The companion of a sequence kind: gives new builders and the empty collection of that kind.
 * The companions name their builder factory differently (Stream: createContextBuilder, Seq:
 * createHandle, ArrayBuffer and Queue: create); each overrides its own name, and newBuilder reaches
 * it through the chain below, ending at ListBuilder3's ListBuffer.
 */
package app.obd;

public abstract class ContextFactory extends SeqCompanion {
    @Override
    public ItemSink newBuilder() {
        return createContextBuilder();
    }

    public ItemSink createContextBuilder() {
        return createHandle();
    }

    public ItemSink createHandle() {
        return create();
    }

    public ItemSink create() {
        return super.newBuilder();
    }

    /** The empty collection of this kind. */
    public CatalogItem getProvider() {
        return emptyList();
    }
}
