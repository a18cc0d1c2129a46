package app.obd;

/**
 * Size hints for builders taken from another collection. Only an indexed sequence (ArrayKey)
 * knows its length cheaply, so any other collection gives no hint.
 */
public abstract class SizeWriter {
    public static void writeSize(ItemSink builder, Object collection) {
        if (collection instanceof ArrayKey) {
            builder.setCount(((ArrayKey) collection).length());
        }
    }

    /**
     * Hints the collection's length plus delta, e.g. for a prefix added before the elements.
     */
    public static void writeSizeOffset(int delta, ItemSink builder, Object collection) {
        if (collection instanceof ArrayKey) {
            builder.setCount(((ArrayKey) collection).length() + delta);
        }
    }

    /**
     * Hints size, but never more than the bounding collection's length.
     */
    public static void writeClampedSize(int size, ItemSink builder, Object bound) {
        if (bound instanceof ArrayKey) {
            builder.setCount(Math.min(size, ((ArrayKey) bound).length()));
        }
    }
}
