package app.obd;

/**
 * Element type for primitive float arrays, named "Float".
 */
public final class FloatType extends NamedConstant {
   public FloatType() {
      super("Float");
   }

   @Override
   public final Class getPidClass() {
      return float.class;
   }

   @Override
   public final Object valueAt(int length) {
      return new float[length];
   }
}
