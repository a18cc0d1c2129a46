/*
 * Implements ItemSink's entry and listener methods by passing this sink to the matching SizeWriter
 * helper, so subclasses only supply setCount.
 */
package app.obd;

import java.io.Serializable;

public abstract class ArrayBuilder implements ItemSink, Serializable {
   @Override
   public final void putEntry(int index, AbstractSequence value) {
      SizeWriter.writeClampedSize(index, this, value);
   }

   @Override
   public final void addListenerAt(PairCombiner entry, int index) {
      SizeWriter.writeSizeOffset(index, this, entry);
   }

   @Override
   public final void addListener(PairCombiner entry) {
      SizeWriter.writeSize(this, entry);
   }

   @Override
   public abstract void setCount(int count);

   // The size hint, bulk add and single add under the names CharArrayBuilder overrides; every
   // subclass implements setCount and withValue, so these never loop.
   public void ensureCapacity(int count) {
      setCount(count);
   }

   public ValueBuilder appendAll(CollectionView elements) {
      return withConverter(elements);
   }

   public ItemSink append(Object elem) {
      return withValue(elem);
   }
}
