/*
 * Named type descriptor "Unit" that reports void as its value class and creates Unit arrays of the
 * requested size.
 */
package app.obd;

public final class UnitType extends NamedConstant {
   public UnitType() {
      super("Unit");
   }

   @Override
   public final Class getPidClass() {
      return void.class;
   }

   @Override
   public final Object valueAt(int size) {
      return new Unit[size];
   }
}
