/*
 * Three-int EncodeResult whose newProgression returns a new IntTriple with the given values and
 * leaves this one unchanged.
 */
package app.obd;

public final class IntTriple extends EncodeResult {
   @Override
   public final EncodeResult newProgression(int first, int second, int third) {
      return new IntTriple(first, second, third);
   }

   public IntTriple(int first, int second, int third) {
      super(first, second, third);
   }
}
