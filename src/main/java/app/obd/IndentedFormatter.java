/*
 * Formats a DtcInfo, which the argument must be, as its localized description prefixed by four
 * spaces.
 */
package app.obd;

import java.io.Serializable;

public final class IndentedFormatter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object o) {
      DtcInfo it = (DtcInfo)o;
      StringBuilder builder = StringBuilders.newBuilder("    ", 16);
      builder.append(String.valueOf(Labels2.instance.localize(it.describe())));
      return builder.toString();
   }
}
