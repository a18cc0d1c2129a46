/*
 * Singleton, created when the class loads, whose emptyList returns a new ImmutableHashSet on every
 * call, so callers never share a key.
 */
package app.obd;

import java.io.Serializable;

public final class DefaultKeyProvider extends DerivedValue implements Serializable {
   public static DefaultKeyProvider INSTANCE;

   @Override
   public final CatalogItem emptyList() {
      return (CatalogItem)(new ImmutableHashSet());
   }

   public DefaultKeyProvider() {
      INSTANCE = this;
   }

   static {
      new DefaultKeyProvider();
   }

   /** A new set holding the given elements. */
   public final ImmutableHashSet createKeyFor(CollectionView elements) {
      final ImmutableHashSet set = new ImmutableHashSet();
      SeqUtils.each(elements, new AbstractFunction() {
         @Override
         public Object apply(Object element) {
            set.addElement(element);
            return Unit.INSTANCE;
         }
      });
      return set;
   }
}
