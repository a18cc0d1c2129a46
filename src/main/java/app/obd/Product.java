package app.obd;

/**
 * A value made of a prefix name and a fixed number of fields, readable by index.
 */
public interface Product {
   int productArity();

   Object productElement(int index);

   Descriptor productIterator();

   String productPrefix();
}
