/*
 * Returns the i-th metadata value of a TypedStreamSource after checking i against getCount; an
 * index at or past the count throws IndexOutOfBoundsException.
 */
package app.obd;

public abstract class IndexedAccess {
   public static Object elementAt(TypedStreamSource obj, int i) {
      if (i < obj.getCount()) {
         ValueSource3 dict;
         return (dict = obj.getMetadata()).valueAt(i);
      } else {
         throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
      }
   }
}
