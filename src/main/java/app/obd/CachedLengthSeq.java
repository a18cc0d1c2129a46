/*
 * A view of a ValueSource2 filtered by seqKey. Iteration filters the source's iterator, and
 * indexed access goes through IndexedAccess. The element count comes from source.countOf and is
 * cached behind a volatile flag with double-checked locking. Once cached, length and getCount
 * return the same stored value without asking the source again.
 */
package app.obd;

public final class CachedLengthSeq extends StreamBase implements TypedStreamSource {
   public final PairFactory seqKey;
   public final ValueSource2 source;
   public int cachedLength;
   public volatile boolean computed;

   public CachedLengthSeq(ValueSource2 source, PairFactory seqKey) {
      super(source);
      this.source = source;
      this.seqKey = seqKey;
   }

   @Override
   public final int getCount() {
      // computed is volatile and set after cachedLength, so a reader that sees true also sees the
      // stored count.
      if (this.computed) {
         return this.cachedLength;
      } else {
         // Counted once, under the lock.
         synchronized(this) {
            // Rechecked inside the lock because another thread may have finished counting while
            // this one waited.
            if (!this.computed) {
               this.cachedLength = this.source.countOf(this.seqKey);
               this.computed = true;
            }
         }

         return this.cachedLength;
      }
   }

   @Override
   public final int length() {
      return this.getCount();
   }

   @Override
   public final Object get(int index) {
      return IndexedAccess.elementAt(this, index);
   }

   @Override
   public final ImmutableHashMap iterator() {
      return this.source.iterator().filter((Function)this.seqKey);
   }

   @Override
   public final void forEachElement(Function action) {
      // Traversal is delegated to ExceptionHelper.runSafely with this view as the collection.
      ExceptionHelper.runSafely((CollectionView)this, action);
   }

   @Override
   public final String getTag() {
      return "T";
   }

   @Override
   public final Function getBackingList() {
      // The same seqKey serves as both the iteration filter and the backing function.
      return (Function)this.seqKey;
   }

   @Override
   public final ValueSource3 getMetadata() {
      return (ValueSource3)this.source;
   }

   @Override
   public final ValueAccessor getLookupTable() {
      return (ValueAccessor)this.source;
   }

   @Override
   public final Object apply(Object index) {
      // The boxed index is converted with NumberUtils.toInt, then looked up exactly as get does.
      return IndexedAccess.elementAt(this, NumberUtils.toInt(index));
   }
}
