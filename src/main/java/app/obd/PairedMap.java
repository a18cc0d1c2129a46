/*
 * Wraps a FontHints map together with a ConstantFunction that supplies default values. Reads such
 * as get, size and iterator go to left, and defaults come from leftMeta. Writes such as append,
 * add, addPair and removeKey go to right and return this. updated, valiant and shallowCopy instead
 * build a new PairedMap around right's result, keeping rightMeta. The constructor stores the same
 * map and function in both halves, so writes through right are seen by reads through left.
 */
package app.obd;

import java.io.Serializable;

public final class PairedMap extends AbstractReadOnlyMap implements FontHints, Serializable {

    public final ConstantFunction leftMeta;

    public final FontHints left;

    public final ConstantFunction rightMeta;

    public final FontHints right;

    @Override
    public final ItemSink newSink() {
        return (ItemSink) ((MapTemplate) this).shallowCopy();
    }

    @Override
    public final void addPair(Object k, Object v) {
        Pair2 pair = new Pair2(k, v);
        this.right.append(pair);
    }

    @Override
    public final FontHints duplicate() {
        // Builds a fresh PairedMap and fills it from this map through transform; clone does the
        // same.
        return (FontHints) shallowCopy().transform(this);
    }

    /**
     * Does nothing; sizing is left to the wrapped map.
     */
    @Override
    public final void ensureCapacity(int size) {
    }

    @Override
    public final void foreach(PairCombiner f) {
        Sizable.foreach(this, f);
    }

    @Override
    public final void foreachIndexed(PairCombiner f, int initial) {
        Sizable.foreachIndexed(initial, this, f);
    }

    @Override
    public final Builder transform(CollectionView collection) {
        return Transformable.transform(this, collection);
    }

    @Override
    public final ListBuilder3 kind() {
        return DefaultBufferFactory.instance;
    }

    /**
     * Both halves share l and lm, so one object serves as both the read side and the write side.
     */
    public PairedMap(FontHints l, ConstantFunction lm) {
        super();
        this.leftMeta = lm;
        this.left = l;
        this.rightMeta = lm;
        this.right = l;
    }

    @Override
    public final PairedMap shallowCopy() {
        return new PairedMap(this.right.shallowCopy(), this.rightMeta);
    }

    @Override
    public final PairedMap updated(Object key, Object value) {
        // Wraps what right.updated returns in a new PairedMap so the default function carries
        // over; withEntry routes here with the pair's first and second.
        return new PairedMap(this.right.updated(key, value), this.rightMeta);
    }

    /**
     * withoutKey delegates here, and the result is wrapped with rightMeta as in updated.
     */
    @Override
    public final PairedMap valiant(Object value) {
        return new PairedMap(this.right.valiant(value), this.rightMeta);
    }

    @Override
    public final ReadableSeqView asView() {
        return this;
    }

    @Override
    public final ByteList getSource() {
        return toBuffer();
    }

    @Override
    public final Object applyTo(Function map) {
        return filterMap(map);
    }

    @Override
    public final Object toValue() {
        return this;
    }

    @Override
    public final Object clone() {
        return (FontHints) shallowCopy().transform(this);
    }

    @Override
    public final CollectionView current() {
        return this;
    }

    @Override
    public final DiagProtocol asProtocol() {
        return this;
    }

    @Override
    public final CalibrationSource asSource() {
        return this;
    }

    @Override
    public final CalibrationSource withoutKey(Object value) {
        return valiant(value);
    }

    @Override
    public final CalibrationSource withEntry(Pair2 pair) {
        return updated(pair.first(), pair.second());
    }

    @Override
    public final FontHints removeKey(Object key) {
        // Changes the shared map and returns this, unlike withoutKey, which returns a new wrapper.
        this.right.removeKey(key);
        return this;
    }

    @Override
    public final ItemSink add(Object e) {
        // Throws ClassCastException for anything that is not a Pair2.
        Pair2 pair = (Pair2) e;
        this.right.append(pair);
        return this;
    }

    @Override
    public final FontHints append(Pair2 pair) {
        this.right.append(pair);
        return this;
    }

    @Override
    public final Option get(Object key) {
        return this.left.get(key);
    }

    @Override
    public final Object defaultFor(Object k) {
        // Every missing key gets the same constant, whatever k is.
        return this.leftMeta.value;
    }

    @Override
    public final int size() {
        return this.left.size();
    }

    @Override
    public final ImmutableHashMap iterator() {
        return this.left.iterator();
    }

    @Override
    public final void appendTo(int limit, AbstractSequence target) {
        Sizable.appendTo(limit, this, target);
    }
}
