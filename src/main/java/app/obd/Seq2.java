package app.obd;

/** The ECU types that a part number may be filed under; IdRegistry asks whether one is among them. */
public interface Seq2 {
    boolean contains(Object item);
}
