package app.obd;

/**
 * The common type of everything that can be traversed once: collections, views and iterators.
 * Each kind names its traversal operations itself, so this type declares none of them.
 */
public interface CollectionView {
}
