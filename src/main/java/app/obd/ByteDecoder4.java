/*
 * Wraps the byte array in a ByteArrayHolder and converts the holder's value to a single byte.
 */
package app.obd;

public abstract class ByteDecoder4 {

   public static byte decode(CoreConfig config, byte[] bytes) {
      config.getClass();
      ByteArrayHolder holder = new ByteArrayHolder(bytes);
      return NumberUtils.toByte(holder.head());
   }

   public static byte head(CoreConfig config, byte[] bytes) { return decode(config, bytes); }
}
