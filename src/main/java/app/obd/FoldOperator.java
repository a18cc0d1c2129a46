package app.obd;

/** The two-argument fold operator (foldLeft's op), under the name AbstractSequence.fold(start, op) takes. */
public abstract class FoldOperator extends TimestampComparator2 {
}
