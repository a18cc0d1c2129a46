/*
 * SizeWriter's size hints under the names the mutable sets (AbstractSetBase2) use.
 */
package app.obd;

public abstract class ListenerSupport extends SizeWriter {
    public static void register(ItemSink builder, Object collection) {
        writeSize(builder, collection);
    }

    public static void registerAt(int delta, ItemSink builder, Object collection) {
        writeSizeOffset(delta, builder, collection);
    }

    public static void registerBounded(int size, ItemSink builder, Object bound) {
        writeClampedSize(size, builder, bound);
    }
}
