package app.obd;

/**
 * Set view over an Enumeration. The as* methods return this same object rather than a copy.
 */
public final class ContainsSet extends SetView {
   public ContainsSet(Enumeration set) {
      super(set);
   }

   @Override
   public final SetSpec getSpec() {
      return Resolver.INSTANCE;
   }

   @Override
   public final SetView asSet() {
      return this;
   }

   @Override
   public final IndexedView asIndexed() {
      return this;
   }

   /**
    * Membership test: the result is whether the wrapped enumeration contains the value.
    */
   @Override
   public final Object apply(Object value) {
      return map.contains(value);
   }

   @Override
   public final FoldableView getIterator() {
      // Iteration and spec come from Resolver.INSTANCE, not from the wrapped set.
      return Resolver.INSTANCE.getIterator();
   }

   @Override
   public final ByteList toList() {
      return getHead();
   }

   @Override
   public final CollectionView asCollection() {
      return this;
   }

   @Override
   public final TraversableView asIterable() {
      return this;
   }

   @Override
   public final FoldableView asFoldable() {
      return this;
   }

   @Override
   public final FoldableView add(Object value) {
      if (!map.contains(value)) {
         return (SetView) ((Selector) Resolver.INSTANCE.listOf(EmptyList.INSTANCE)).from((IterableSource) this).add(value);
      }
      return this;
   }

   @Override
   public final FoldableView remove(Object value) {
      if (!map.contains(value)) {
         return this;
      }
      return (SetView) ((Selector) Resolver.INSTANCE.listOf(EmptyList.INSTANCE)).from((IterableSource) this).remove(value);
   }
}
