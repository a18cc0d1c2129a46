/*
 * Reads one element of a BufferView by adding the view's offset to the index. A negative index, or
 * offset plus index reaching the view's length, throws IndexOutOfBoundsException naming the index.
 */
package app.obd;

public abstract class BufferAccess {
   public static Object elementAt(BufferView view, int index) {
      boolean outOfRange;
      if(0 <= index && view.getOffset() + index < view.getLength()) {
         outOfRange = false;
      } else {
         outOfRange = true;
      }

      if(outOfRange) {
         throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
      } else {
         return view.getBacking().get(view.getOffset() + index);
      }
   }
}
