/*
 * Names the "Byte" element kind: the primitive byte class, and valueAt builds a zero-filled byte
 * array of the given size.
 */
package app.obd;

public final class ByteType extends NamedConstant {
   public ByteType() {
      super("Byte");
   }

   @Override
   public final Class getPidClass() {
      return Byte.TYPE;
   }

   @Override
   public final Object valueAt(int size) {
      return new byte[size];
   }
}
