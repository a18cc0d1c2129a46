package app.obd;

/**
 * Anything whose elements can be walked once (collections, views, iterators), as the builders'
 * addAll takes it.
 */
public interface ElementSource extends CollectionView {
}
