package app.obd;

import java.util.NoSuchElementException;

/**
 * Walks the fields of a product from index 0 up to its arity, one per call to next.
 */
public class Descriptor {
   public final Product product;
   public int index;

   public Descriptor(Product product) {
      this.product = product;
   }

   public final boolean hasNext() {
      return this.index < this.product.productArity();
   }

   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException("next on empty iterator");
      }
      Object element = this.product.productElement(this.index);
      this.index += 1;
      return element;
   }

   /**
    * Joins the remaining fields as text between start and end, with sep between them; the fields
    * read are used up.
    */
   public final String mkString(String start, String sep, String end) {
      StringBuilder builder = new StringBuilder(start);
      boolean first = true;
      while (this.hasNext()) {
         if (!first) {
            builder.append(sep);
         }
         builder.append(String.valueOf(this.next()));
         first = false;
      }
      return builder.append(end).toString();
   }

   public final String join(String start, String sep, String end) {
      return this.mkString(start, sep, end);
   }
}
