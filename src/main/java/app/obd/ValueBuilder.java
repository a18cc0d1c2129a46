package app.obd;

/**
 * Both methods return a ValueBuilder, so calls can be chained.
 */
public interface ValueBuilder {
   ValueBuilder withValue(Object value);

   ValueBuilder withConverter(CollectionView elements);

   /** Adds every element of elements (++=), under the name the sequences call it by. */
   default ValueBuilder collect(CollectionView elements) {
      return withConverter(elements);
   }
}
