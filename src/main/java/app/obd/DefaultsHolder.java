/*
 * Stateless singleton, created once in the static initializer into instance.
 */
package app.obd;

public final class DefaultsHolder {
   public static DefaultsHolder instance;

   public DefaultsHolder() {
      instance = this;
   }

   static {
      new DefaultsHolder();
   }
}
