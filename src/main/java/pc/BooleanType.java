/*
 * Element type named Boolean that creates primitive boolean arrays of the given size and reports
 * boolean's primitive class.
 */
package pc;

public final class BooleanType extends eiq {
   public final Object wzq(int size) {
      return new boolean[size];
   }

   public Class dag() {
      return Boolean.TYPE;
   }

   public BooleanType() {
      super("Boolean");
   }
}
