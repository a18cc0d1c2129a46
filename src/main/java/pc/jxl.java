/*
 * Maps a row index to the value that k2y() gives for the s3u cell that the column returns at that
 * row.
 */
package pc;

import java.io.Serializable;

public final class jxl extends zfs implements Serializable {
   public final v4u ydd;

   public jxl(v4u column) {
      super();
      this.ydd = column;
   }

   @Override
   public final Object ydd(Object index) {
      int row = bj.rxu(index);
      aoo helper = aoo.ydd;
      s3u cell = (s3u)this.ydd.ydd(row);
      return cell.k2y();
   }
}
