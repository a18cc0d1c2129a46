/*
 * Holder whose static initializer creates an instance and publishes it in INSTANCE.
 */
package app.obd;

public final class SingletonHolder7 {
   public static SingletonHolder7 INSTANCE;

   static {
      new SingletonHolder7();
   }

    public SingletonHolder7() {
      INSTANCE = this;
   }
}
