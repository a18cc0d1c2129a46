package app.obd;

/** A linear sequence as StatusProvider's getStatus (LinearSeq's seq) gives it: the list itself. */
public interface StatusSequence extends ByteList {
}
