/*
 * A zero-element singleton with code byte 6. Its jcu turns an on/off flag into a request byte
 * array. The constructor publishes the instance in g2i and computes c8i once from h9y.ydd(2004).
 */
package pc;

import java.io.Serializable;

public final class k5q extends jp4 implements Serializable, veh {
   public static k5q g2i;
   public final int c8i;

   static {
      new k5q();
   }

   public k5q() {
      super((byte)6, new x11("MI lamp", "Индикаторная лампа"));
      g2i = this;
      this.c8i = h9y.ydd(2004);
   }

   @Override
   public int i3e() {
      return this.c8i;
   }

   @Override
   public byte[] jcu(boolean enabled) {
      int state;
      if (enabled) {
         state = 128;
      } else {
         state = 0;
      }

      // For example, true gives {7, 128, 128, 0, 0} and false gives {7, 128, 0, 0, 0}; these are
      // converted with the x4m format's g2i before writing.
      int[] request = new int[]{7, 128, state, 0, 0};
      ztr format;
      int[] values = (int[]) tuf.ydd(request).jcu((format = ztr.x4m).g2i);
      rey bytes = new rey(values);
      eoj out = sbh.ydd(ycb.ydd, format.ydd, bytes);
      int length = bytes.length();
      // each step writes one value into the output and yields the next index
      for (int index = 0; index < length; index = u1a.ydd((byte) bj.rxu(bytes.c8i(index)), out, index, 1)) {
      }
      // Once the loop has written all length values, nc2 yields the collected bytes.
      return (byte[]) out.nc2();
   }

   @Override
   public String u1a() {
      return k5q.class.getSimpleName();
   }

   @Override
   public int g1s() {
      return 0;
   }

   /**
    * Because g1s reports zero elements, every index throws, with the index as the message.
    */
   @Override
   public Object k2y(int index) {
      StringBuilder message = new StringBuilder();
      throw new IndexOutOfBoundsException(message.append(index).toString());
   }

   @Override
   public c34 vb5() {
      // getClass() throws NullPointerException if qq5.ydd is null.
      qq5.ydd.getClass();
      return new c34(this);
   }

   @Override
   public int hashCode() {
      return -962265253;
   }

   @Override
   public String toString() {
      return "MI_LAMP_06_IO";
   }
}
