/*
 * Integer helper that rounds a number up to a power of two.
 */
package app.obd;

public final class PowerOfTwo {
   public static PowerOfTwo instance;

   static {
      new PowerOfTwo();
   }

   public PowerOfTwo() {
      instance = this;
   }

   public static int nextPowerOfTwo(int number) {
      // Subtracting one keeps exact powers unchanged; the shifts copy the top set bit into all
      // lower bits, and adding one carries up, so 5 gives 4, 7, then 8, while 8 stays 8, and 0
      // gives 0.
      int n = number - 1;
      n |= n >>> 1;
      n |= n >>> 2;
      n |= n >>> 4;
      n |= n >>> 8;
      n |= n >>> 16;
      return n + 1;
   }
}
