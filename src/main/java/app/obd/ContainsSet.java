/*
 * Immutable set view over a wrapped Enumeration that answers membership through its contains and
 * returns itself for each set, serial, collection and iterable view. plus and minus leave the set
 * untouched when the value is already present or already absent, and only otherwise derive a new
 * set through getNodes or matches.
 */
package app.obd;

public final class ContainsSet extends SetView implements ImmutableSet {
   public ContainsSet(Enumeration set) {
      super(set);
   }

   @Override
   public final ListBuilder3 companion() {
      return Resolver.INSTANCE;
   }

   @Override
   public final SetView asSet() {
      return this;
   }

   @Override
   public final SerialProtocol toSerial() {
      return this;
   }

   @Override
   public final Object test(Object value) {
      // Boxes the contains result as the returned Object.
      return map.contains(value);
   }

   @Override
   public final ImmutableSet emptyView() {
      // The empty set comes from Resolver.INSTANCE (the immutable sets' companion), not from the wrapped set.
      return (ImmutableSet) Resolver.INSTANCE.emptyList();
   }

   @Override
   public final ByteList toList() {
      return getHead();
   }

   @Override
   public final CollectionView asCollection() {
      return this;
   }

   public final ImmutableSet asIterable() {
      return this;
   }

   public final ImmutableSet asFoldable() {
      return this;
   }

   @Override
   public final ImmutableSet plus(Object value) {
      if (!map.contains(value)) {
         return getNodes(value);
      }
      return this;
   }

   @Override
   public final ImmutableSet minus(Object value) {
      if (!map.contains(value)) {
         return this;
      }
      return matches(value);
   }
}
