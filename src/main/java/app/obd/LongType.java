/*
 * Named type constant "Long" that reports the primitive long class and creates long arrays of a
 * requested length.
 */
package app.obd;

public final class LongType extends NamedConstant {
   public LongType() {
      super("Long");
   }

   @Override
   public final Class<? extends Object> getPidClass() {
      return long.class;
   }

   @Override
   public final Object valueAt(int length) {
      return new long[length];
   }
}
