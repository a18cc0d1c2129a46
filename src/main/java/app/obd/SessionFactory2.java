/*
 * Singleton ServiceScope whose newBuilder returns a new ListBuffer on each call.
 */
package app.obd;

public final class SessionFactory2 extends ServiceScope {
   public static SessionFactory2 INSTANCE;

   static {
      new SessionFactory2();
   }

   public SessionFactory2() {
      INSTANCE = this;
   }

   @Override
   public final ItemSink newBuilder() {
      return new ListBuffer();
   }
}
