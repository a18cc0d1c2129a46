/*
 * Lets a value report its name, its field count and each field by index.
 */
package app.obd;

public interface ProductLike extends Product {
   int productArity();

   Object productElement(int index);

   Descriptor productIterator();

   String productPrefix();
}
