/*
 * Hands out a new ObjectArrayBuffer built with 16 on each newBuilder call; the static block
 * creates the instance, and the constructor stores it in INSTANCE.
 */
package app.obd;

public final class DefaultBufferFactory extends ServiceScope {
   public static DefaultBufferFactory INSTANCE;

   @Override
   public final ItemSink newBuilder() {
      return new ObjectArrayBuffer(16);
   }

   static {
      new DefaultBufferFactory();
   }

   public DefaultBufferFactory() {
      INSTANCE = this;
   }
}
