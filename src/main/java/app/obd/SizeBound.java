package app.obd;

/** A collection whose size bounds a builder's size hint. */
public interface SizeBound {
}
