/*
 * Abstract sequence base whose asView, asCollection and asIterable all return this object, typed
 * through the BitSetView it implements.
 */
package app.obd;

public abstract class SelfTypedBitSetView extends AbstractSeq implements BitSetView {

    public BitSetView asView() {
        return this;
    }

    @Override
    public CollectionView asCollection() {
        return asView();
    }

    public Indexed asIterable() {
        return asView();
    }
}
