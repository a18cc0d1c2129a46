/*
 * Singleton mapper over the EMPTY label, published by its constructor.
 */
package app.obd;

public final class Sentinel2 extends AbstractEmptyMapper {
   public static Sentinel2 INSTANCE;

   static {
      new Sentinel2();
   }

   public Sentinel2() {
      super(CommonLabels.INSTANCE.EMPTY);
      INSTANCE = this;
   }

   @Override
   public final HexDumper emptyResult() {
      return DefaultUnits.INSTANCE;
   }
}
