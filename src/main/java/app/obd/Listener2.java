package app.obd;

/** A collection handed to a builder, to add all its elements or to hint its size. */
public interface Listener2 extends CollectionView {
}
