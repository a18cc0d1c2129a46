package app.obd;

/**
 * A text seen as an indexed sequence of its chars (Scala's WrappedString as seq and
 * thisCollection give it).
 */
public interface Specification extends ByteList {
}
