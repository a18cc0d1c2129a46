/*
 * A flat-mapped view of a ValueSource3: iteration flat-maps each source element through mapper.
 * Indexed access uses an offset table from OffsetTable, built once under double-checked locking.
 * length reads the entry at the source's length, so the table must hold at least one entry more
 * than the source has elements.
 */
package app.obd;

public final class IndexedArraySeq extends AbstractList implements IndexedSequence {
   public final ValueSource3 source;
   public final AbstractFunction mapper;
   public int[] offsets;
   public volatile boolean computed;

   public IndexedArraySeq(ValueSource3 source, AbstractFunction mapper) {
      super(source);
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final int[] getIndices() {
      // computed is volatile and written after offsets, so a true flag guarantees the array is
      // visible.
      if (this.computed) {
         return this.offsets;
      } else {
         // Built once, under the lock.
         synchronized(this) {
            // Rechecked inside the lock so that concurrent first callers build the table only
            // once.
            if (!this.computed) {
               this.offsets = OffsetTable.computeOffsets((CollectionView)this);
               this.computed = true;
            }
         }

         return this.offsets;
      }
   }

   @Override
   public final int indexOf(int first, int second, int third) {
      return OffsetTable.indexOf((IndexedSequence)this, first, second, third);
   }

   @Override
   public final int length() {
      // The entry at index source.length() is taken as the total flattened length; an empty source
      // reads entry 0.
      return this.getIndices()[this.source.length()];
   }

   @Override
   public final Object get(int index) {
      return OffsetTable.itemAt((IndexedSequence)this, index);
   }

   @Override
   public final ImmutableHashMap iterator() {
      return this.source.iterator().flatMap(this.mapper);
   }

   @Override
   public final void forEachElement(Function action) {
      // The action is wrapped in SubscriptionMapper and driven by the source's own traversal.
      this.source.forEachElement((Function)(new SubscriptionMapper(this, action)));
   }

   @Override
   public final String getTag() {
      return "N";
   }

   @Override
   public final Function getRange() {
      return (Function)this.mapper;
   }

   @Override
   public final ValueSource3 getSpan() {
      return (ValueSource3)this.source;
   }

   @Override
   public final Object apply(Object index) {
      // The boxed index is converted with NumberUtils.toInt, then looked up like get.
      return OffsetTable.itemAt((IndexedSequence)this, NumberUtils.toInt(index));
   }
}
