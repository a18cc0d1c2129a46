/*
 * Turns a byte code into the payload answered for it, found through the ForwardingMapper with a
 * ByteSelector for that code. A payload of exactly four bytes comes back whole, a longer payload
 * whose first byte is 1 comes back without that byte, and each other case gives NoneValue.
 */
package app.obd;

import java.io.Serializable;

public final class PairLookup extends AbstractFunction implements Serializable {
   public final ForwardingMapper lookup;

   @Override
   public final Object apply(Object value) {
      // The value found must be a ByteArrayValue4 whose own byte equals the requested code, so an
      // answer stored for another code is ignored.
      byte code = NumberUtils.toByte(value);
      ForwardingMapper lookup = this.lookup;
      ByteSelector selector = new ByteSelector(code);
      Option result;
      Object found;
      ByteArrayValue4 source;
      if ((result = lookup.mapper.evaluate(selector)) instanceof Description
            && (found = ((Description) result).value) instanceof ByteArrayValue4
            && (source = (ByteArrayValue4) found).toByte() == code) {
         byte[] payload;
         // On CAN the answer carries no message count: its four bytes follow the info type.
         if ((payload = source.getPayload()).length == 4) {
            return new Description(payload);
         }
         // Example: payload {1, a, b, c, d} gives {a, b, c, d}; a first byte of 2, or a
         // single-byte payload, gives NoneValue.
         if ((payload = source.getPayload()).length > 1 && payload[0] == 1) {
            ByteArrayHolder holder;
            Object tail;
            if ((holder = new ByteArrayHolder(payload)).isEmpty()) {
               tail = holder.emptyValue();
            } else {
               tail = holder.subArray(1, holder.length());
            }

            return new Description(tail);
         }
         return NoneValue.INSTANCE;
      }
      return NoneValue.INSTANCE;
   }

   public PairLookup(ObdDevice3 owner, ForwardingMapper lookup) {
      super();
      this.lookup = lookup;
   }
}
