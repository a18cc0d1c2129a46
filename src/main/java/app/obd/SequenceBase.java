package app.obd;

/**
 * A collection that can be traversed again (what toTraversable and asSequence give): every
 * sequence and map is one, and a view's ++ reads its argument as one.
 */
public interface SequenceBase extends ValueCollection {
}
