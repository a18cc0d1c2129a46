package app.obd;

/**
 * The element type a text's chars are copied into by toArray (a Pid, Scala's ClassTag).
 */
public interface ElementTag extends Pid {
}
