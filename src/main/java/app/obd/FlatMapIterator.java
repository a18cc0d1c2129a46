/*
 * Lazily flattens source. Each source element goes through mapper, and iteration continues over
 * the last element of the resulting collection. The iterator moves to the next source element
 * whenever the current inner iterator runs dry.
 */
package app.obd;

public final class FlatMapIterator extends Iterator {
   public final ImmutableHashMap source;
   public final Function mapper;
   public ImmutableHashMap current;

   public FlatMapIterator(ImmutableHashMap source, Function mapper) {
      this.source = source;
      this.mapper = mapper;
      // Starting from the shared store makes the first hasNext pull from source.
      this.current = StoreHolder.instance.store;
   }

   @Override
   public final boolean hasNext() {
      while(!this.current.hasNext()) {
         if (!this.source.hasNext()) {
            return false;
         }

         this.current = ((ValueCollection)this.mapper.apply(this.source.next())).getLast();
      }

      return true;
   }

   @Override
   public final Object next() {
      // Once everything is exhausted, next delegates to the shared store.
      return (this.hasNext() ? this.current : StoreHolder.instance.store).next();
   }
}
