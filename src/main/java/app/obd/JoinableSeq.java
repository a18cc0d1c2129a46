package app.obd;

/** A sequence that joins its elements' texts with a separator (mkString). */
public interface JoinableSeq {
    String unitLabel(String separator);
}
