/*
 * Sequence cell that puts one head in front of a tail source. The length and indexed access
 * recurse into the tail, iteration yields the head first and then chains lazily to the rest, and
 * snapshot returns the tail.
 */
package app.obd;

public final class ConsList2 extends StreamBase implements SnapshotProvider {
   public final Object head;
   public final ValueSource2 tail;

   @Override
   public final ImmutableHashMap iterator() {
      SingleValueIterator first = new SingleValueIterator(this.head);
      IteratorSupplier rest = new IteratorSupplier(this);
      return new LazyChainIterator(first, rest);
   }

   @Override
   public final int getLength() {
      return this.tail.getLength() + 1;
   }

   @Override
   public final Object getAt(int index) {
      // Index 0 is the head; any other index moves one step down the chain, so getAt(2) becomes
      // tail.getAt(1).
      return index == 0 ? this.head : this.tail.getAt(index - 1);
   }

   @Override
   public final String getTag() {
      return "A";
   }

   @Override
   public final ValueSource3 snapshot() {
      return this.tail;
   }

   @Override
   public final Object apply(Object value) {
      // Lets the list act as a function from a numeric index to its element.
      int index = NumberUtils.toInt(value);
      return this.getAt(index);
   }

   public ConsList2(ValueSource2 tail, Object head) {
      super(tail);
      this.tail = tail;
      this.head = head;
   }

}
