package app.obd;

public abstract class ArrayUtils {
  /** Shrinks the buffer to at most `length` elements, clearing the removed slots. */
  public static void truncate(final ObjectArrayBuffer value, final int length) {
    // Asking for more than the current size fails the require check. Removed slots are set to null
    // so the buffer no longer holds them.
    CoreConfig.require(length <= value.size);
    while (value.size > length) {
      value.size = value.size - 1;
      value.elements[value.size] = null;
    }
  }
  /** Increases size of array backing this buffer if needed */
  public static void ensureCapacity(final ObjectArrayBuffer b, final int n) {
    if (n > b.elements.length) {
      // Doubles until n fits, capped at Integer.MAX_VALUE. For example, length 16 and n 40 give
      // 64. Only the first size elements are copied.
      long newCapacity = b.elements.length;
      do {newCapacity*=2L;}
      while (n > newCapacity);
      if (newCapacity > 2147483647L) {newCapacity = 2147483647L;}
      final Object[] newArray = new Object[(int)newCapacity];
      System.arraycopy(b.elements, 0, newArray, 0, b.size);
      b.elements = newArray;
    }
  }
}
