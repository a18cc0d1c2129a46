package app.obd;

/**
 * Base of the mutable sequences (ListBuffer, ObjectArrayBuffer): a sequence whose elements are
 * added through its ItemSink members.
 */
public abstract class BufferBase extends AbstractSeq implements BufferLike, Wrapper {
}
