/*
 * Holds a lazy key source and a sequence, and produces a new sequence by mapping every element
 * with a function bound to the looked-up task.
 */
package app.obd;

public final class BoundSequence extends ResponseBase {
   public final LazyValue source;
   public final IndexedSequence sequence;

   public BoundSequence(final LazyValue source, final IndexedSequence sequence) {
      this.source = source;
      this.sequence = sequence;
   }

   @Override
   public final LookupResult getKey() {
      // Evaluates the lazy value each time it is asked for the key.
      return this.source.get();
   }

   @Override
   public final IndexedSequence compute(final LookupResult task) {
      // Builds the result with the sequence companion's builder factory and casts it back to
      // IndexedSequence.
      return (IndexedSequence)this.sequence.transform(new MappedFunction2(this, task), SeqCompanion.instance.builderFactory);
   }
}
