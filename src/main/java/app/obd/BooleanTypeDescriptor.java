/*
 * Type descriptor named Boolean that reports the primitive boolean class and creates boolean
 * arrays of the requested size.
 */
package app.obd;

public final class BooleanTypeDescriptor extends NamedConstant {
   @Override
   public final Class getPidClass() {
      return boolean.class;
   }

   @Override
   public final Object valueAt(int size) {
      return new boolean[size];
   }

   public BooleanTypeDescriptor() {
      super("Boolean");
   }
}
