/*
 * Returns its argument unchanged, cast to a byte array, so input that is not a byte array fails
 * with a ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ByteIdentity extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object value) {
      byte[] bytes = (byte[])value;
      return bytes;
   }
}
