/*
 * Holds a lazy key source and a sequence, and produces a new sequence by mapping every element
 * with a function bound to the looked-up task.
 */
package app.obd;

public final class BoundSequence extends ResponseBase {
   public final LazyValue source;
   public final ByteList sequence;

   public BoundSequence(final LazyValue source, final ByteList sequence) {
      this.source = source;
      this.sequence = sequence;
   }

   @Override
   public final CollectionView2 value() {
      // Evaluates the lazy value each time it is asked for the key.
      return this.source.get();
   }

   @Override
   public final ByteList resolve(final CollectionView2 task) {
      // The index in the view of each parameter shown now, so the picker preselects them.
      return (ByteList) this.sequence.combine(new MappedFunction2(this, (ByteList) task), ProtocolsHolder.INSTANCE.loader);
   }
}
