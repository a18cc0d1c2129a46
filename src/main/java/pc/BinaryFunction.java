/*
 * Base for two-argument functions, and every subclass prints as <function2>.
 */
package pc;

public abstract class BinaryFunction {
   public abstract Object ydd(Object first, Object second);

   public final String toString() {
      return "<function2>";
   }
}
