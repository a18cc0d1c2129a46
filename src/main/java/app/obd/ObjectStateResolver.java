/*
 * Turns its argument, which must be a FrameCode, into a list. A ByteArrayValue3 frame becomes a
 * one-element list, and every other frame gives the shared empty sequence.
 */
package app.obd;

import java.io.Serializable;

public final class ObjectStateResolver extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object o) {
      FrameCode it;
      if ((it = (FrameCode)o) instanceof ByteArrayValue3) {
         ByteArrayValue3 frame = (ByteArrayValue3)it;
         return (ByteList)ProtocolsHolder.INSTANCE.listOf(CoreConfig.instance.ofArray(new ByteArrayValue3[]{frame}));
      } else {
         ProtocolsHolder.INSTANCE.getClass();
         Ascii2.instance.getClass();
         EmptyList empty = EmptyList.INSTANCE;
         empty.isEmpty();
         return empty;
      }
   }
}
