package app.obd;

/**
 * The common type of everything that can be traversed once: collections, views and iterators.
 * Each kind names its traversal operations itself; this type declares only mkString
 * (unitLabel), which every kind answers the same way.
 */
public interface CollectionView {
    /** mkString(separator): the elements joined by separator, the one operation every kind shares. */
    default String unitLabel(String separator) {
        return SeqUtils.joinStrings(this, "", separator, "");
    }
}
