/*
 * Holds four ChannelCode values built from fixed numbers; the static initializer creates the one
 * instance at class load, and the constructor publishes it in instance.
 */
package app.obd;

import java.io.Serializable;

public final class ChannelCodes implements Serializable {
   public static ChannelCodes instance;
   public final ChannelCode codeA;
   public final ChannelCode codeB;
   public final ChannelCode codeC;
   public final ChannelCode codeD;

   public ChannelCodes() {
      instance = this;
      this.codeA = new ChannelCode(577);
      this.codeB = new ChannelCode(578);
      this.codeC = new ChannelCode(579);
      this.codeD = new ChannelCode(613);
   }

   static {
      new ChannelCodes();
   }
}
