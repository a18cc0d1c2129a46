/*
 * Turns a frame into a one-entry map from a decoded key to the remaining payload bytes. Only
 * ByteArrayValue4 frames whose byte equals the selector's value are used. Every other frame gives
 * the shared empty list.
 */
package app.obd;

import java.io.Serializable;

public final class PayloadDecoder extends AbstractFunction implements Serializable {
   public final ByteSelector selector;

   public PayloadDecoder(ByteSelector selector) {
      this.selector = selector;
   }

   @Override
   public final Object apply(Object item) {
      FrameCode code = (FrameCode) item;
      if (code instanceof ByteArrayValue4) {
         ByteArrayValue4 frame = (ByteArrayValue4) code;
         if (frame.toByte() == this.selector.value) {
            byte[] payload = frame.getPayload();
            // A payload of one byte or less has nothing after its first byte and gives the empty
            // list.
            if (payload.length > 1) {
               // Masking with 0xff keeps the key in 0 to 255.
               Integer key = ByteDecoder4.decode(CoreConfig.INSTANCE, payload) & 0xff;
               ByteArrayHolder holder = new ByteArrayHolder(payload);
               Object rest;
               if (holder.isEmpty()) {
                  rest = holder.tail();
               } else {
                  // The rest is every byte after the first. Example: a 4-byte payload gives 3
                  // bytes.
                  rest = holder.slice(1, holder.length());
               }

               Pair2 entry = new Pair2(key, rest);
               return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Pair2[]{entry}));
            }

            ProtocolsHolder.INSTANCE.getClass();
            Ascii2.INSTANCE.getClass();
            EmptyList empty = EmptyList.INSTANCE;
            empty.getClass();
            return empty;
         }
      }

      ProtocolsHolder.INSTANCE.getClass();
      Ascii2.INSTANCE.getClass();
      PairCombiner empty = EmptyList.INSTANCE;
      empty.isEmpty();
      return empty;
   }
}
