/*
 * Singleton named tag whose name is "6", created when the class loads.
 */
package app.obd;

public final class Protocol6Tag extends NamedBase2 {
   public static Protocol6Tag instance;

   public Protocol6Tag() {
      super("6");
      instance = this;
   }

   static {
      new Protocol6Tag();
   }
}
