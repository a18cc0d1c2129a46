package app.obd;

/**
 * The product iterator under the name these products return it by.
 */
public final class ProductIterator extends Descriptor {
   public ProductIterator(Product product) {
      super(product);
   }
}
