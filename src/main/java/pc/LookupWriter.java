package pc;

import java.io.Serializable;

public final class LookupWriter extends zfs implements Serializable {
   public final zcs source;

   public final Object ydd(Object p1) {
      byte code = bj.c8i(p1);
      Object table = this.source.jcu;
      // The mask turns the signed byte into 0..255 before lookup; byte -1 becomes 255.
      Object found = qq5.ydd(code & 0xff, table);
      s3u bytesOption;
      // When the lookup yields nothing, nothing is written and the call still returns hdb.ydd.
      if (!(bytesOption = aoo.ydd(found)).i3e()) {
         byte[] bytes = (byte[])bytesOption.rxu();
         s3u current = this.source.c8i.yh7();
         s3u target = current;
         vzv writer = new vzv(bytes);
         // drop the target when it holds no value
         if (!current.i3e() && !bj.jcu((ak1)target.rxu() != null)) {
            target = ika.ydd;
         }
         // Writes only when a target is still present after the check above.
         if (!target.i3e()) {
            writer.ydd(target.rxu());
         }
      }
      return hdb.ydd;
   }

   public LookupWriter(zcs source) {
      super();
      if (source == null) {
         throw new NullPointerException();
      } else {
         this.source = source;
      }
   }
}
