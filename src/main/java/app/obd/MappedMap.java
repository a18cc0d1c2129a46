/*
 * A read-only map view over a base map: keys, size and contains come from the base, while values
 * pass through $mapper each time they are read. Lookups and iteration map lazily and never store
 * results. Operations that build a changed map (withKey, withEntry) copy the entries into a new
 * map that starts from the shared empty instance, and this view is never modified. mapValues
 * stacks one more view on top, so mapping functions compose.
 */
package app.obd;

public final class MappedMap extends AbstractMapView implements Enumeration {
   public final AbstractFunction $mapper;
   public final AbstractReadOnlyMap base;

   public final CollectionFactory companion() {
      return CollectionFactory.INSTANCE;
   }

   public final SequenceBase asSequence() {
      return this;
   }

   public final ByteList seq() {
      // Materialises the view into an indexed copy instead of returning a lazy sequence.
      return toByteList();
   }

   @Override
   public final Object negatedFilter(final Function p) {
      return super.negatedFilter(p);
   }

   @Override
   public final ObdDevice2 keySet() {
      return new ContainsSet(this);
   }

   @Override
   public final ElementSource asElementSource() {
      return this;
   }

   @Override
   public final Object repr() {
      return this;
   }

   @Override
   public final CalibrationSource thisMap() {
      return this;
   }

   @Override
   public final CalibrationSource empty() {
      // Always the shared empty instance, never a fresh map.
      return Sentinel3.instance;
   }

   @Override
   public final CalibrationSource withKey(final Object k) {
      // Starts from the empty map and fills the builder by walking every entry of this view.
      WrappedState builder = new WrappedState(Sentinel3.instance);
      EqualsPredicate2 matchesKey = new EqualsPredicate2(k);
      ScopedExecutor guard = new ScopedExecutor(this, matchesKey);
      AssignFunction assign = new AssignFunction(builder);
      // Each entry goes through the key-equality guard before the assign step updates the builder,
      // and the builder's final value is returned.
      this.forEach(new ConditionalMapper3(guard, assign));
      return (Enumeration)builder.value;
   }

   @Override
   public final CalibrationSource withEntry(final Pair2 kv) {
      WrappedState builder = new WrappedState(Sentinel3.instance);
      // Copies every entry of this view into the builder, so the result is a strict map and no
      // longer a view.
      ElementDrainer.drainInto(builder, this);
      Pair2 entry = new Pair2(kv.first(), kv.second());
      CalibrationSource result;
      // Adds the entry to the copy and stores the grown map back in the builder.
      builder.value = result = builder.value.withEntry(entry);
      return (Enumeration)result;
   }

   @Override
   public final void forEach(final Function f) {
      AbstractReadOnlyMap source = this.base;
      NonNullFilter3 entryFilter = new NonNullFilter3();
      // Only entries that pass the NonNullFilter3 reach the mapping action.
      ScopedExecutor guard = new ScopedExecutor((PairCombiner) source, entryFilter);
      EntryMappingAction action = new EntryMappingAction(this, f);
      source.forEach(new ConditionalMapper3(guard, action));
   }

   @Override
   public final Option get(final Object key) {
      Option found = this.base.get(key);
      Function mapper = this.$mapper;
      if (found.isEmpty()) {
         return NoneValue.instance;
      }
      // The mapper runs only when the key is found; a missing key returns NoneValue without
      // calling it.
      return new Description(mapper.apply(found.get()));
   }

   @Override
   public final int size() {
      // Uses the base size directly, with no filtering.
      return this.base.size();
   }

   @Override
   public final ImmutableHashMap iterator() {
      // Entries are filtered by NonNullFilter3 before their values are mapped.
      FilteredIterator2 filtered = this.base.iterator().filterLazy(new NonNullFilter3());
      ValueMapper2 mapper = new ValueMapper2(this);
      return new MappingIterator(filtered, mapper);
   }

   @Override
   public final boolean contains(final Object k) {
      // Checks only the base keys; the mapper is never called.
      return this.base.contains(k);
   }

   @Override
   public final MappedMap compileWith(final AbstractFunction f) {
      return mapValues(f);
   }

   @Override
   public final MappedMap mapValues(final AbstractFunction f) {
      // The new view's base is this view, so a get calls this get first and then f.
      return new MappedMap(this, f);
   }

   public MappedMap(final Enumeration base, final AbstractFunction mapper) {
      this.$mapper = mapper;
      // The base must be an AbstractReadOnlyMap, or construction throws ClassCastException.
      this.base = (AbstractReadOnlyMap)base;
   }
}
