package app.obd;

/**
 * Element type for primitive char arrays, named "Char".
 */
public final class CharType extends NamedConstant {
   public CharType() {
      super("Char");
   }

   @Override
   public final Class getPidClass() {
      return char.class;
   }

   @Override
   public final Object valueAt(int length) {
      return new char[length];
   }
}
