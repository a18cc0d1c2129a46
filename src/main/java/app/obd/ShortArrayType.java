/*
 * Named constant "Short" whose element class is short; valueAt allocates a zero-filled short array
 * of the given length.
 */
package app.obd;

public final class ShortArrayType extends NamedConstant {
   @Override
   public final Class getPidClass() {
      return short.class;
   }

   @Override
   public final Object valueAt(int length) {
      return new short[length];
   }

   public ShortArrayType() {
      super("Short");
   }
}
