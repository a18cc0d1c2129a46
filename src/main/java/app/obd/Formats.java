/*
 * Holds shared empty byte and object arrays and two array helpers. The static initializer creates
 * the INSTANCE.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class Formats extends AbstractSensor implements Serializable {
   public static Formats INSTANCE;
   public final byte[] bytes;
   public final Object[] elements;

   public Formats() {
      INSTANCE = this;
      this.bytes = new byte[0];
      this.elements = new Object[0];
   }

   public static void copyRange(Object source, int sourceOffset, Object target, int destinationStart, int count) {
      Class sourceClass = source.getClass();
      // The fast path needs the source to be an array whose class the target's class accepts;
      // otherwise elements are copied one at a time through Registry.
      if (sourceClass.isArray() && target.getClass().isAssignableFrom(sourceClass)) {
         int cachedValue = LineSeparatorSettings.cachedValue;
         System.arraycopy(source, sourceOffset, target, destinationStart, count);
      } else {
         // Copying 3 elements from offset 1 to start 0 moves source elements 1, 2 and 3 into
         // target slots 0, 1 and 2.
         int end = sourceOffset + count;

         while (sourceOffset < end) {
            BigIntFactory.setElement(target, destinationStart++, BigIntFactory.getElement(sourceOffset++, source));
         }
      }

   }

   public static Object collect(ByteArrayValues values, Pid resolver) {
      // The result is sized from the backing array, but the loop runs to values.length(), and each
      // element goes through an IndexedWriter that advances the shared IntBox.
      Object result = resolver.valueAt(values.bytes.length);
      IntBox index = new IntBox(0);
      int position = 0;
      int length = values.length();
      Listener writer = new IndexedWriter(result, index);

      while (position < length) {
         if (position >= length) {
            Log log = StoreHolder.instance.store;
            throw new NoSuchElementException("next on empty iterator");
         }

         Object value = values.get(position);
         position++;
         writer.apply(value);
      }

      return result;
   }

   static {
      new Formats();
   }

   // copyRange under the names the array builders and PackedBitSet use.
   public static void copy(Object source, int sourceOffset, Object target, int destinationStart, int count) {
      copyRange(source, sourceOffset, target, destinationStart, count);
   }

   public final void arraycopy(Object source, int sourceOffset, Object target, int destinationStart, int count) {
      copyRange(source, sourceOffset, target, destinationStart, count);
   }
}
