/*
 * Lazy sequence view over a ValueSource2 that answers almost every transformation by wrapping
 * itself in a new view instead of computing elements. Filters become LazyIntIndexList, maps
 * MappedView, flat maps FlatMappedView, zips ZippedView, while-predicates TakeWhileView or
 * DropWhileView, slices SlicedView and reversal ReversedSequenceView. Counted take and drop go to
 * SequenceOps. Deferred results are a DelegatingSequence pairing this view with a thunk or
 * following sequence, and toString and tail are handed to FxUtils.
 */
package app.obd;

public abstract class StreamBase extends ViewBase implements ValueSource2 {
   @Override
   public final String toString() {
      return FxUtils.describe((ValueAccessor) this);
   }

   @Override
   public final String typeName() {
      return "StreamView";
   }

   /**
    * The value is converted to an int by NumberUtils and treated as an index checked against this
    * view's range by Checks.
    */
   @Override
   public final boolean matches(Object value) {
      return Checks.isIndexInRange(this, NumberUtils.toInt(value));
   }

   @Override
   public final ByteList toByteList() {
      return this;
   }

   @Override
   public final Traversal asTraversal() {
      return this;
   }

   @Override
   public final Object tail() {
      return FxUtils.tailOf(this);
   }

   @Override
   public final Object filterNot(Function pred) {
      // filterNot reuses the filtering view with a negated predicate, so there is no separate
      // negative filter.
      NegatedPredicate2 negated = new NegatedPredicate2((AbstractFunction) pred);
      return new LazyIntIndexList(this, negated);
   }

   @Override
   public final Object tailFrom(int n) {
      return ResultTail.tailOf(this, n);
   }

   @Override
   public final Object take(int n) {
      return SequenceOps.take(this, n);
   }

   @Override
   public final Object dropFirst(int n) {
      return SequenceOps.drop(this, n);
   }

   @Override
   public final Object asDelegating() {
      // asDelegating builds the same DelegatingSequence shape as combineLazily and
      // transformLazily, with a LazyValue4 over this view as the second part.
      LazyValue4 lazy = new LazyValue4(this);
      return new DelegatingSequence(this, lazy);
   }

   @Override
   public final Object reversed() {
      return new ReversedSequenceView(this);
   }

   @Override
   public final ValueSource4 dropItems(int n) {
      return SequenceOps.drop(this, n);
   }

   @Override
   public final ValueSource4 takeItems(int n) {
      return SequenceOps.take(this, n);
   }

   @Override
   public final SequenceView withElement(Object element) {
      return new ElementView(this, element);
   }

   @Override
   public final SequenceView reversedView() {
      return new ReversedSequenceView(this);
   }

   @Override
   public final ValueSource4 zipView(ElementSource other) {
      // The other source must be a PairedSource; any other ElementSource fails the cast with
      // ClassCastException.
      return new ZippedView(this, (PairedSource) other);
   }

   @Override
   public final DerivedView takeWhileDerived(Function pred) {
      // Both derived while-views need the predicate to be a PairFactory and throw
      // ClassCastException otherwise, while the plain takeWhile and dropWhile take a PairFactory
      // directly.
      return new TakeWhileView(this, (PairFactory) pred);
   }

   @Override
   public final DerivedView dropWhileDerived(Function pred) {
      return new DropWhileView(this, (PairFactory) pred);
   }

   @Override
   public final SequenceView sliceView(SliceBounds bounds) {
      return new SlicedView(this, bounds);
   }

   @Override
   public final DerivedView mapDerived(FunctionLike fn) {
      // mapDerived needs an AbstractFunction, while flatMapDerived passes any FunctionLike on
      // unchanged.
      return new MappedView(this, (AbstractFunction) fn);
   }

   @Override
   public final DerivedView flatMapDerived(FunctionLike fn) {
      return new FlatMappedView(this, fn);
   }

   @Override
   public final SequenceView flatMapView(FunctionLike fn) {
      return new FlatMappedView(this, fn);
   }

   @Override
   public final SequenceView appendedView(ViewSource source) {
      return new AppendedView(this, source);
   }

   @Override
   public final FilterResult filterResult(AbstractFunction fn) {
      return new LazyIntIndexList(this, fn);
   }

   @Override
   public final Object filter(AbstractFunction fn) {
      return new LazyIntIndexList(this, fn);
   }

   @Override
   public final Object combineLazily(AbstractFunction fn, Combiner combiner) {
      // Nothing is combined here; the thunk holds this view, fn and combiner, and is stored with
      // this view in a DelegatingSequence.
      CombinedThunk thunk = new CombinedThunk(this, fn, combiner);
      return new DelegatingSequence(this, thunk);
   }

   @Override
   public final Object transformLazily(Transformer transformer) {
      TransformThunk thunk = new TransformThunk(this, transformer);
      return new DelegatingSequence(this, thunk);
   }

   @Override
   public final SequenceView dropView(int n) {
      return SequenceOps.drop(this, n);
   }

   @Override
   public final SequenceView zip(PairedSource other) {
      return new ZippedView(this, other);
   }

   @Override
   public final SequenceView takeWhile(PairFactory pred) {
      return new TakeWhileView(this, pred);
   }

   @Override
   public final SequenceView dropWhile(PairFactory pred) {
      return new DropWhileView(this, pred);
   }

   @Override
   public final DerivedView filterDerived(AbstractFunction fn) {
      return new LazyIntIndexList(this, fn);
   }

   @Override
   public final SequenceView filterView(AbstractFunction fn) {
      return new LazyIntIndexList(this, fn);
   }

   @Override
   public final SequenceView mapView(AbstractFunction fn) {
      return new MappedView(this, fn);
   }

   @Override
   public final DerivedView appendedDerived(Traversal source) {
      return new AppendedView(this, source);
   }

   @Override
   public final SequenceView append(FontHintsBase next) {
      // The given FontHintsBase, for example a TailSequence, becomes the second part of the
      // returned DelegatingSequence.
      return new DelegatingSequence(this, next);
   }

   public StreamBase(ValueSource2 source) {
      super(source);
   }
}
