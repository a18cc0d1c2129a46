package app.obd;

/**
 * Type descriptor for long. newArray returns a zero-filled long[] of the given length.
 */
public final class LongType extends NamedConstant {
   public LongType() {
      super("Long");
   }

   @Override
   public final Class<? extends Object> getPrimitiveClass() {
      return long.class;
   }

   @Override
   public final Object newArray(int length) {
      return new long[length];
   }
}
