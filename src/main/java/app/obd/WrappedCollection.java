/*
 * Presents a GenericMap as a sequence. The size comes from the map, and both iterator() and
 * forEach walk the map's descending iterator.
 */
package app.obd;

import java.io.Serializable;

public class WrappedCollection extends AbstractSequence implements Serializable {

   public final AbstractReadOnlyMap delegate;


   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public void forEach(Function action) {
      // forEach visits elements in the same descending order that iterator() returns.
      Iterator iterator = (Iterator) this.delegate.descendingIterator();
      iterator.forEach(action);
   }

   @Override
   public final ElementIterator iterator() {
      return this.delegate.descendingIterator();
   }

   public WrappedCollection(AbstractReadOnlyMap delegate) {
      this.delegate = delegate;
   }
}
