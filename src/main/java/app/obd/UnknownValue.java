/*
 * Singleton whose only behavior is printing as "<?>"; the static initializer creates it and the
 * constructor stores it in INSTANCE.
 */
package app.obd;

public final class UnknownValue {
   public static UnknownValue INSTANCE;

   static {
      new UnknownValue();
   }

   public UnknownValue() {
      INSTANCE = this;
   }

   @Override
   public final String toString() {
      return "<?>";
   }
}
