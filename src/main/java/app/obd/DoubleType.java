/*
 * Type descriptor named "Double" that maps to the primitive double class and allocates double
 * arrays of the requested size.
 */
package app.obd;

public final class DoubleType extends NamedConstant {
   public DoubleType() {
      super("Double");
   }

   @Override
   public final Class getPidClass() {
      return double.class;
   }

   @Override
   public final Object valueAt(int size) {
      return new double[size];
   }
}
