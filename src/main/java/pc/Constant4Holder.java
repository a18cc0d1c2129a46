/*
 * Singleton art built with the string "4", with INSTANCE created eagerly when the class loads.
 */
package pc;

public final class Constant4Holder extends art {
   public static final Constant4Holder INSTANCE = new Constant4Holder();

   public Constant4Holder() {
      super("4");
   }
}
