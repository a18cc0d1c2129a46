/*
 * Declares a collection that can combine its elements through a Loader, split into a Pair2 and
 * filter. It also gives key and element access and views as ExtendedSource or ItemSink. It joins
 * Resolver2, CollectionView and SequenceView and redeclares some of their methods.
 */
package app.obd;

public interface PairCombiner extends Resolver2, CollectionView, SequenceView {
    Object combine(Matcher transform, Loader context);

    Object combine(AbstractFunction transform, Loader context);

    Pair2 split(PairFactory transform);

    Object combine(ValueCollection transform, Loader context);

    @Override
    Object combine(Listener transform, Loader context);

    Object key();

    Object filterNot(Listener predicate);

    String describe();

    Option find();

    ExtendedSource asExtended();

    @Override
    Object one();

    ItemSink sink();

    Object mapValues(AbstractFunction transform);

    @Override
    boolean isEmpty();

    Object last();

    Object takeFirst(int index);

    @Override
    Object tail();

    Pair2 splitBy(Listener predicate);

    default Resolver2 resolveMapped(AbstractFunction transform) { return new ScopedExecutor(this, transform); }

    /** The collection itself: what ++ adds before the other side. */
    default Object collection() {
        return this;
    }

    /** The name shown before the elements in toString: the simple class name. */
    default String serviceInfo() {
        return Lists.simpleClassName(this);
    }

    default String joinWith(String start, String separator, String end) {
        return SeqUtils.joinStrings(this, start, separator, end);
    }

    default void applyEach(Function action) {
        addAll(action);
    }

    /** The element at position index in traversal order. */
    default Object elementAt(int index) {
        Object[] items = new Object[SeqUtils.count(this)];
        SeqUtils.each(this, new ArrayCollector(items, new IntBox(0)));
        if (index < 0 || index >= items.length) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    /** A new builder of this collection's kind (sink under the frame builders' name). */
    default ItemSink createSink() {
        return sink();
    }
}
