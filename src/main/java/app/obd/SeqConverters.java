package app.obd;

import java.lang.reflect.Array;

/**
 * ArrayLike.deep: an array's elements as an indexed sequence in which every nested array is such a
 * sequence too, so nested arrays compare and print by their contents.
 */
public abstract class SeqConverters {
   public static Object convert(ArrayKey array) {
      Object[] items = new Object[array.length()];
      for (int i = 0; i < items.length; i++) {
         items[i] = deep(array.elementAt(i));
      }
      return new ArrayBackedList(items);
   }

   private static Object deep(Object element) {
      if (element == null || !element.getClass().isArray()) {
         return element;
      }
      Object[] items = new Object[Array.getLength(element)];
      for (int i = 0; i < items.length; i++) {
         items[i] = deep(Array.get(element, i));
      }
      return new ArrayBackedList(items);
   }
}
