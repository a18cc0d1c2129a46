/*
 * View of the owner's leading run of elements for which source holds. Its length is computed on
 * the first getCount or length call and cached in cachedLength, guarded by the volatile computed
 * flag. Indexed access and get go through IndexedAccess.elementAt on this view.
 */
package app.obd;

public final class LazySequence extends TransformedView implements TypedStreamSource {
   public volatile boolean computed;
   public final ValueSource3 owner;
   public int cachedLength;
   public final Function source;

   public LazySequence(ValueSource3 owner, Function source) {
      super(owner);
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final int getCount() {
      // Double-checked locking: the volatile flag makes cachedLength visible once computed is
      // true, and the lock lets only one thread do the scan.
      if (!this.computed) {
         synchronized (this) {
            if (!this.computed) {
               // end is the index of the first element that fails source, and -1 means all pass.
               // For example, with 5 elements where the third fails, end is 2; if all pass, the
               // length is 5.
               int end = this.owner.indexWhere(new NotPredicate(this.source));
               this.cachedLength = end < 0 ? this.owner.length() : end;
               this.computed = true;
            }
         }
      }

      return this.cachedLength;
   }

   @Override
   public final int length() {
      return this.getCount();
   }

   @Override
   public final Object valueAt(int n) {
      return IndexedAccess.elementAt(this, n);
   }

   @Override
   public final ElementIterator iterator() {
      // Iteration is not cached. Each call walks the owner again while source holds (the
      // iterators' where; their member named takeWhile drops the leading run instead).
      return this.owner.iterator().where(this.source);
   }

   @Override
   public final void forEach(Function function) {
      super.forEach(function);
   }

   @Override
   public final String viewIdentifier() {
      return "T";
   }

   @Override
   public final Object get(Object key) {
      // The key is converted to an int and used as an index.
      return IndexedAccess.elementAt(this, NumberUtils.toInt(key));
   }

   @Override
   public final Function getBackingList() {
      return this.source;
   }

   @Override
   public final ValueSource3 getMetadata() {
      return this.owner;
   }

   @Override
   public final ValueSource3 getLookupTable() {
      return this.owner;
   }
}
