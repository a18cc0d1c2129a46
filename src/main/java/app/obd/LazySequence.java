package app.obd;

public final class LazySequence extends SequenceBase implements TypedStreamSource {
   /**
    * Volatile, so a thread that reads computed as true also sees the cachedLength written before
    * it.
    */
   public volatile boolean computed;
   public final ValueSource3 owner;
   public int cachedLength;
   public final PairFactory source;

   public LazySequence(ValueSource3 owner, PairFactory source) {
      super(owner);
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final int getCount() {
      if (!this.computed) {
         synchronized (this) {
            if (!this.computed) {
               // The count runs once, under the lock. cachedLength must be written before computed
               // is set to true.
               this.cachedLength = this.owner.count(this.source);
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
   public final Object get(int n) {
      return IndexedAccess.elementAt(this, n);
   }

   @Override
   public final ElementIterator iterator() {
      // Iteration is not cached. Each call filters the owner again with source.
      return this.owner.iterator().filter(this.source);
   }

   @Override
   public final void forEachElement(Function function) {
      Iteration.forEachElement(this, function);
   }

   @Override
   public final String getHelpText() {
      return "T";
   }

   @Override
   public final Object get(Object key) {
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
   public final ValueAccessor getLookupTable() {
      return this.owner;
   }
}
