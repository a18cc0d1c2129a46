package app.obd;

/**
 * The product iterator under the name most products return it by.
 */
public final class IndexIterator extends Descriptor {
   public IndexIterator(Product product) {
      super(product);
   }
}
