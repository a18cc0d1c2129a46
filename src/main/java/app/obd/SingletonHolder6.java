/*
 * Holds one instance, made by the static initializer, whose constructor stores itself in the
 * static field.
 */
package app.obd;

public final class SingletonHolder6 {
   public static SingletonHolder6 instance;

   public SingletonHolder6() {
      instance = this;
   }

   static {
      new SingletonHolder6();
   }
}
