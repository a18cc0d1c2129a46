/*
 * Adds an element to a collector, storing null as NullSentinel2.INSTANCE.
 */
package app.obd;

public abstract class PutNullable {
   public static void put(KeySet target, Object element) {
      if (element == null) {
         element = NullSentinel2.INSTANCE;
      }
      target.addElement(element);
   }
}
