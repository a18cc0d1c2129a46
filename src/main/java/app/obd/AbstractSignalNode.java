/*
 * Base for read-only map nodes whose update methods mostly leave the receiver untouched. withPair,
 * withItem, removeKey, appendItem and appendPair each start from copy() and change only the copy,
 * while putPair adds to this node itself. copy() hands this node, through withConverter, to the
 * raw node cast to ValueBuilder, and rawNode() defaults to empty(). Visitor and level calls go to
 * SizeWriter, conversion goes to ElementDrainer, and the as-view methods return this.
 */
package app.obd;

public abstract class AbstractSignalNode extends AbstractReadOnlyMap implements FontHints, Wrapper {
    @Override
    public final ItemSink getNode() {
        // rawNode() defaults to empty(), so unless a subclass overrides it, the empty map must
        // also be an ItemSink or this cast throws ClassCastException.
        return (ItemSink)rawNode();
    }
   
    @Override
    public void putPair(Object pairKey, Object pairValue) {
        // Unlike withPair, this changes the receiver in place rather than a copy.
        Pair2 kv = new Pair2(pairKey, pairValue);
        addItem(kv);
    }

    @Override
    public final FontHints withPair(Object pairKey, Object pairValue) {
        Pair2 kv = new Pair2(pairKey, pairValue);
        return copy().withItem(kv);
    }

    @Override
    public final FontHints withItem(Object item) {
        return copy().addItem(item);
    }

    /** A mutable map's - key: a copy without key; this map stays as it is (ends the removal ring). */
    @Override
    public CalibrationSource removeKey(Object key) {
        return copy().remove(key);
    }

    @Override
    public FontHints copy() {
        // This is the same raw node that getNode casts, here viewed as a ValueBuilder, so a
        // subclass that overrides rawNode changes both.
        ValueBuilder node = (ValueBuilder)rawNode();
        return (FontHints)node.withConverter(this);
    }

    @Override
    public final void setLevel(int level) {
        
    }

    @Override
    public final void addListener(PairCombiner visitor) {
        SizeWriter.writeSize(this, visitor);
    }

    @Override
    public final void addListenerAt(PairCombiner visitor, int level) {
        SizeWriter.writeSizeOffset(level, this, visitor);
    }

    @Override
    public final ValueBuilder convertWith(CollectionView state) {
        return ElementDrainer.drainInto(this, state);
    }

    @Override
    public final ServiceScope getType() {
        return DefaultBufferFactory.INSTANCE;
    }

    @Override
    public Wrapper asWrapper() {
        return this;
    }

    @Override
    public ByteList getRoot() {
        return getHead();
    }

    @Override
    public Object resolve(Listener listener) {
        return resolveRaw(listener);
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public Object clone() {
        // Cloning goes through copy() rather than Object.clone, so no field-wise copy is made
        // here.
        return copy();
    }

    @Override
    public CalibrationSource appendItem(Object item) {
        return copy()
            .addItem(item);
    }    

    @Override
    public CalibrationSource appendPair(Pair2 pair) {
        return copy()
            .withItem(pair);
    }

    @Override
    public CollectionView asCollectionView() {
        return this;
    }

    @Override
    public final FontHints asNodeView() {
        return this;
    }

    @Override
    public CalibrationSource asCalibrationSource() {
        return this;
    }

    // The empty map of this kind, under the names the maps give it; each map overrides one of
    // them and the others lead to it.
    @Override
    public CalibrationSource empty() {
        return newEmpty();
    }

    public FontHints newEmpty() {
        return copyEmpty();
    }

    public FontHints copyEmpty() {
        return firstEntry();
    }

    public FontHints firstEntry() {
        return (FontHints) empty();
    }

    public Object rawNode() {
        return empty();
    }

    @Override
    public final void acceptAt(int level, AbstractSequence visitor) {
        SizeWriter.writeClampedSize(level, this, visitor);
    }
}
