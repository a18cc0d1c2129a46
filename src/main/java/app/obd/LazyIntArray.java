/*
 * Filtered view over a ValueEvaluator that maps view positions to source positions. The mapping is
 * an index array that CharIndexFinder.findMatchingIndices computes on first use and then keeps.
 */
package app.obd;

public final class LazyIntArray extends AbstractSequence2 implements DataSource2 {
   public final ValueEvaluator source;
   public final AbstractFunction function;
   public int[] cache;
   public volatile boolean cached;

   public LazyIntArray(ValueEvaluator source, AbstractFunction function) {
      super(source);
      this.source = source;
      this.function = function;
   }

   public final int[] indices() {
      // Double-checked locking: the volatile flag is set only after the array is stored. A reader
      // that sees the flag true therefore also sees the finished array, and the search runs at
      // most once.
      if (this.cached) {
         return this.cache;
      }
      synchronized (this) {
         if (!this.cached) {
            // computed once, then served from the cache
            this.cache = CharIndexFinder.findMatchingIndices(this);
            this.cached = true;
         }
      }
      return this.cache;
   }

   public final int length() {
      return this.indices().length;
   }

   @Override
   public final Object get(int index) {
      // View index i reads source position indices[i]. With indices [1, 4], get(1) returns
      // source.valueAt(4), and an index past the array throws ArrayIndexOutOfBoundsException.
      return this.source.valueAt(this.indices()[index]);
   }

   public final ImmutableHashMap iterator() {
      return this.source.iterator().map(this.function);
   }

   public final void forEach(Function action) {
      this.source.forEach((Function) new ConditionalMapper2(this, action));
   }

   public final String tag() {
      return "F";
   }

   public final Function predicate() {
      return this.function;
   }

   public final ValueSource3 underlying() {
      return this.source;
   }

   public final Object apply(Object value) {
      int index = NumberUtils.toInt(value);
      return this.source.valueAt(this.indices()[index]);
   }
}
