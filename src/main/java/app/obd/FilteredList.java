/*
 * A filtered view over a Node list that keeps the elements for which predicate holds. dispatch
 * walks the whole list at once. filterList instead builds a lazy stream: it skips to the first
 * match, maps it, and leaves the rest to a ValueSupplier that shares the cursor.
 */
package app.obd;

public final class FilteredList extends ScopedExecutor {
   public final AbstractFunction predicate;

   @Override
   public final Object load(Function consumer, Loader targets) {
      Node source = (Node)this.scheduler;
      // The lazy path is taken only when the loader yields a LazyStream for the source; every
      // other case goes to the superclass.
      if (targets.load(source) instanceof LazyStream) {
         return this.filterList((Node)this.scheduler, (AbstractFunction)consumer);
      }
      return super.load(consumer, targets);
   }

   @Override
   public final void register(Function fn) {
      for (Node node = (Node) this.scheduler;
           !node.isEmpty();
           node = (Node) node.tail()) {
         Object value = node.head();
         Object matches = predicate.apply(value);
         if (NumberUtils.toBoolean(matches)) {
            fn.apply(value);
         }
      }
   }

   public final Node filterList(Node source, AbstractFunction fn) {
      // The cursor is mutable and shared with the supplier, so the supplier resumes just after the
      // element taken here.
      Holder2 cursor = new Holder2(source);

      Object value;
      do {
         if (((Node) cursor.value).isEmpty()) {
            // If no element matches, the result is the empty stream.
            return EmptyStream.INSTANCE;
         }

         value = ((Node) cursor.value).head();
         cursor.value = (Node) ((Node) cursor.value).tail();
      } while (!NumberUtils.toBoolean(predicate.apply(value)));

      Object mapped = fn.apply(value);

      ValueSupplier builder = new ValueSupplier(this, fn, cursor);
      return new LazyHolder3(mapped, builder);
   }

   public FilteredList(Node scheduler, AbstractFunction predicate) {
      super(scheduler, predicate);
      this.predicate = predicate;
   }
}
