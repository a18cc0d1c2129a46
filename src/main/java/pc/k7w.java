/*
 * A singleton xms for code 611, short name "PS", with two display names; the constructor publishes
 * the instance in wbv.
 */
package pc;

public final class k7w extends xms {
   public static k7w wbv;

   public k7w() {
      super(611, "PS", acz.jcu, "Power steering", "Рулевое управление");
      wbv = this;
   }

   static {
      new k7w();
   }
}
