package app.obd;

/**
 * Both methods return a ValueBuilder, so calls can be chained.
 */
public interface ValueBuilder {
   ValueBuilder withValue(Object value);

   ValueBuilder withConverter(CollectionView elements);
}
