/*
 * Stateless holder whose static initializer creates one instance and stores it in instance.
 */
package app.obd;

public final class SingletonHolder {
   public static SingletonHolder instance;

   public SingletonHolder() {
      instance = this;
   }

   static {
      new SingletonHolder();
   }
}
