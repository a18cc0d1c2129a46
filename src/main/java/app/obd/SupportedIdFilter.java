package app.obd;

import java.io.Serializable;

// Returns true for ids that are not in the known id set.
public final class SupportedIdFilter extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object p) {
      byte id = NumberUtils.toByte(p);
      SerialProtocol known = SupportedIds.INSTANCE.ids;
      Byte boxed = id;
      // True means the id is absent from SupportedIds. Known ids give false. The
      // set holds boxed bytes.
      return !known.contains(boxed);
   }
}
