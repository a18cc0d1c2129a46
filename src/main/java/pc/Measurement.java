/*
 * Abstract hw3 with two x11 accessors and a method that takes a flag and returns an eqz.
 */
package pc;

public abstract class Measurement implements hw3 {
   public abstract x11 x4m();

   public abstract x11 nc2();

   public abstract eqz ydd(boolean flag);
}
