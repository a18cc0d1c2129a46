package app.obd;

/**
 * The conversions TextSequence hands its chars to: toIndexedSeq (toListView) and toVector
 * (toSetView), both a new vector as SeqUtils builds it.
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
}
