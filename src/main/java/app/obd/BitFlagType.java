/*
 * Labels a value from the bits in mask 96. No bit set gives 0ff, 32 gives On, 64 gives Int, and
 * both set formats 96 as an index. For example, 0x25 masks to 32 and gives On.
 */
package app.obd;

public final class BitFlagType extends BulletedRecord {
   public BitFlagType(){
      super(20, CommonLabels.INSTANCE.EMPTY);
   }

   @Override
   public final LocalizedText pickSchema(int value){
      CommonLabels registry = CommonLabels.INSTANCE;
      int masked;
      String label;
      if ((masked = value & 96) != 0) {
         if (masked != 32) {
            if (masked != 64) {
               label = BulletedRecord.formatIndex(masked);
            } else {
               label = "Int";
            }
         } else {
            label = "On";
         }
      } else {
         label = "0ff";
      }

      return new LocalizedText(label, label);
   }
}
