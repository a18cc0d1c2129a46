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

    Resolver2 resolveMapped(AbstractFunction transform);
}
