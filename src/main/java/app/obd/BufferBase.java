package app.obd;

/**
 * Base of the mutable sequences (ListBuffer, ObjectArrayBuffer): a sequence whose elements are
 * added through its ItemSink members.
 */
public abstract class BufferBase extends CopyableNode implements BufferLike, Wrapper {
    @Override
    public abstract Object clone();

    /** Buffer + value: a clone of this buffer with value appended; this buffer stays as it is. */
    @Override
    public final CopyableNode copyWith(Object value) {
        CopyableNode copy = (CopyableNode) clone();
        ((ItemSink) copy).withValue(value);
        return copy;
    }
}
