/*
 * Stateless singleton; the static initializer creates the one instance and stores it.
 */
package app.obd;

public final class SingletonHolder10 {
   public static SingletonHolder10 instance;

   public SingletonHolder10() {
      instance = this;
   }

   static {
      new SingletonHolder10();
   }
}
