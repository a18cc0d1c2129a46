/*
 * Builds one xms entry with id 625 and name BCM when the class loads, and publishes it through
 * instance.
 */
package pc;

public final class BodyControlModule extends xms {

   public static BodyControlModule instance;

   static {
      new BodyControlModule();
   }

   public BodyControlModule() {
      super(625, "BCM", h5s.jcu, "Body electrical control module", "Кузовная электроника");
      instance = this;
   }
}
