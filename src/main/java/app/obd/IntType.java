/*
 * Type descriptor named "Int" for primitive int; valueAt(l) allocates a zero-filled int[l].
 */
package app.obd;

public final class IntType extends NamedConstant {
    public IntType() {
       super("Int");
    }

    @Override
    public final Class getPidClass() {
      return Integer.TYPE;
   }

    @Override
    public final Object valueAt(int l) {
      return new int[l];
   }
}
