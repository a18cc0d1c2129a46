/*
 * Wraps a byte array in a new ByteArrayHolder; wrap delegates to create.
 */
package app.obd;

public abstract class ByteFactory {
   public static ByteArrayHolder create(CoreConfig config, byte[] bytes) {
      return new ByteArrayHolder(bytes);
   }

   public static ByteArrayHolder wrap(CoreConfig config, byte[] bytes) {
      return create(config, bytes);
   }
}
