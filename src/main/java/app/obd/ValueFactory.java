/*
 * Wraps three ints into an IntTriple, keeping their order.
 */
package app.obd;

public abstract class ValueFactory {
  public static IntTriple create(BitIndexHolder t, int result, int secondary, int thirdValue) {
    return new IntTriple(result, secondary, thirdValue);
  }
}
