/*
 * Describes one jp4 entry with byte code 9 and a two-language label, and builds the five-value
 * command frame that switches it on or off. jcu fills the frame, converts the ints through
 * ztr.x4m, then copies each value into a byte builder and returns the built array. hashCode,
 * toString and u1a return fixed values or the class name, g1s returns 0, and k2y rejects every
 * index.
 */
package pc;

import java.io.Serializable;

public final class OcvControlIo extends jp4 implements veh, Serializable {

   public static OcvControlIo instance;

   public final int id;

   static {
      new OcvControlIo();
   }

   public int i3e() {
      return this.id;
   }

   public int g1s() {
      return 0;
   }

   public OcvControlIo() {
      super((byte)9, new x11("OCV control", "OCV управление"));
      instance = this;
      // id is computed once per construction from h9y.ydd(2008), and i3e returns it.
      this.id = h9y.ydd(2008);
   }

   public byte[] jcu(boolean enabled) {
      int state;
      // Only the last frame value depends on the flag: 153 when enabled, 0 otherwise; the first
      // four are always 7, 0, 128 and 0.
      if (enabled) {
         state = 153;
      } else {
         state = 0;
      }

      v23 commands = v23.ydd;
      tuf collections = tuf.g2i;
      int[] frame = new int[5];
      frame[0] = 7;
      frame[1] = 0;
      frame[2] = 128;
      frame[3] = 0;
      frame[4] = state;
      collections.getClass();
      ztr converters = ztr.x4m;
      int[] values = (int[])tuf.ydd(frame).jcu(converters.g2i);
      rey frameBytes = new rey(values);
      d85 arrays = d85.c8i;
      hne byteType = converters.ydd;
      arrays.getClass();
      eoj builder = sbh.ydd(ycb.ydd, byteType, frameBytes);
      // length bounds the loop below, which runs once per frame value, five times for this frame.
      int length = frameBytes.length();

      // the update step appends each byte and advances the index
      for(int index = 0; index < length; index = u1a.ydd((byte)bj.rxu(frameBytes.c8i(index)), builder, index, 1)) {
      }

      return (byte[])builder.nc2();
   }

   public String u1a() {
      String name = OcvControlIo.class.getSimpleName();
      return name;
   }

   public int hashCode() {
      return 1530988959;
   }

   public Object k2y(int index) {
      // No index is valid here, so every call throws, with the index as the message.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   public String toString() {
      return "OCV_09_IO";
   }

   public c34 vb5() {
      qq5.ydd.getClass();
      return new c34(this);
   }
}
