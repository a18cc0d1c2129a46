/*
 * Indexes at or beyond u8g throw with the index as the message; any other index is passed to
 * tqh().c8i.
 */
package pc;

public abstract class ListAccess {
   public static Object get(qkv list, int index) {
      if (index >= list.u8g()) {
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      } else {
         return list.tqh().c8i(index);
      }
   }
}
