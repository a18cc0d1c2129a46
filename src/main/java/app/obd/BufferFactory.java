/*
 * Shared factory whose create returns a new ObjectArrayBuffer built with 16 on every call, so
 * callers never share a buffer.
 */
package app.obd;

public final class BufferFactory extends ContextFactory {
   public static BufferFactory instance;

   public BufferFactory() {
      instance = this;
   }

   @Override
   public final ItemSink create() {
      return new ObjectArrayBuffer(16);
   }

   static {
      new BufferFactory();
   }
}
