/*
 * Singleton scope created in the static block. Each newBuilder call returns a fresh ListBuffer, so
 * sinks are never shared between callers.
 */
package app.obd;

public final class StubProvider extends ServiceScope {
   public static StubProvider INSTANCE;

   public StubProvider() {
      INSTANCE = this;
      new QuietException();
   }

   @Override
   public final ItemSink newBuilder() {
      SessionFactory2.INSTANCE.getClass();
      return (ItemSink)(new ListBuffer());
   }

   static {
      new StubProvider();
   }
}
