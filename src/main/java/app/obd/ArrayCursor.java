/*
 * Node list of the ChainList kind built from the first, last and size fields, whose factory is
 * DefaultFactory, so its sinks and clones come from that builder. tail and duplicate both return a
 * new ArrayCursor filled by copyTailTo. take copies up to n heads into a fresh sink, and matches
 * reports whether at least the given number of elements exist.
 */
package app.obd;

public final class ArrayCursor extends ChainList {
   @Override
   public final ListBuilder3 getSource() {
      return DefaultFactory.INSTANCE;
   }

   @Override
   public final ItemSink newSink() {
      return DefaultFactory.INSTANCE.newBuilder();
   }

   @Override
   public final ByteList toByteList() {
      return this.asByteList();
   }

   @Override
   public final ByteList castSeq(Object v) {
      return (SeqLike) (StatusProvider) v;
   }

   @Override
   public final Traversal asTraversal() {
      return this;
   }

   @Override
   public final Container asContainer() {
      return this;
   }

   @Override
   public final ByteList asByteList() {
      return this;
   }

   @Override
   public final ByteList repr() {
      return this;
   }

   @Override
   public final SeqLike asSeqLike() {
      return this;
   }

   @Override
   public final boolean matches(Object value) {
      return ListOps.hasAtLeast(this, NumberUtils.toInt(value));
   }

   @Override
   public final Object dropFirst(int index) {
      return this.drop(index);
   }

   @Override
   public final Object take(int n) {
      ItemSink sink = this.newSink();
      int count = 0;
      // Stops after n elements or at the end of the list, whichever comes first: take(2) on three
      // nodes gives the first two, and n of zero or less gives an empty result.
      for (ListNode node = this; !node.isEmpty() && count < n; node = (ListNode) node.tail()) {
         count++;
         sink.withValue(node.head());
      }
      return (ListNode) sink.getValue();
   }

   @Override
   public final ChainList clone() {
      // The builder must be a MappingWrapper: elements go into its delegate, and its mapper turns
      // the delegate's result into the returned ArrayCursor.
      MappingWrapper builder = (MappingWrapper) DefaultFactory.INSTANCE.newBuilder();
      builder.delegate.addCollection((CollectionView) this);
      return (ArrayCursor) builder.mapper.apply(builder.delegate.getValue());
   }

   @Override
   public final Object tail() {
      ArrayCursor copy = new ArrayCursor();
      this.copyTailTo(copy);
      return copy;
   }

   @Override
   public final ChainList duplicate() {
      ArrayCursor copy = new ArrayCursor();
      this.copyTailTo(copy);
      return copy;
   }

   public ArrayCursor() {
   }

   public ArrayCursor(ConsList h, ConsList t, int n) {
      this.first = h;
      this.last = t;
      this.size = n;
   }
}
