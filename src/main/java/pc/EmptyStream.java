/*
 * Shared empty stream: isEmpty is true and an5 false, asking for the head throws
 * NoSuchElementException, and asking for the tail throws UnsupportedOperationException.
 */
package pc;

import java.util.NoSuchElementException;

public final class EmptyStream extends n1x {
   
   public static EmptyStream instance;

   public EmptyStream() {
      instance = this;
   }

   static {
      new EmptyStream();
   }

   public boolean isEmpty() {
      return true;
   }

   public boolean an5() {
      return false;
   }

   public Object i3e() {
      throw new UnsupportedOperationException("tail of empty stream");
   }

   public Object jcu() {
      throw new NoSuchElementException("head of empty stream");
   }

}
