/*
 * Returns the i-th metadata value of a TypedStreamSource after checking i against getCount; an
 * index at or past the count throws IndexOutOfBoundsException.
 */
package app.obd;

public abstract class IndexedAccess {
   public static Object elementAt(TypedStreamSource obj, int i) {
      if (i < obj.getCount()) {
         Set2 dict;
         return (dict = obj.getMetadata()).valueAt(i);
      } else {
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
   }
}
