package app.obd;

/**
 * The conversions TextSequence hands its chars to: toIndexedSeq (toListView), toVector
 * (toSetView), both a new vector as SeqUtils builds it, and toMap (toMapView).
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static Displayable toListView(CollectionView collection) {
        return SeqUtils.toDisplayable(collection);
    }

    public static CharView toSetView(CollectionView collection) {
        return SeqUtils.toCharView(collection);
    }

    /** toMap: the elements, (key, value) pairs, into a new immutable map. */
    public static CalibrationSource toMapView(CollectionView collection) {
        ItemSink map = LocaleSpec.INSTANCE.createFetcher();
        map.withConverter(collection);
        return (CalibrationSource) map.getValue();
    }
}
