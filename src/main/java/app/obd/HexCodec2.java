/*
 * Rebuilds a byte array from lines of the form prefix:payload. Each line's prefix must parse in
 * hex to its index modulo 16, and its decoded payload is appended to a growable buffer. parse
 * returns a Description of the whole array, or NoneValue as soon as one line fails. A throwable
 * tagged with a per-call key serves as an early exit from inside the loop.
 */
package app.obd;

import java.text.MessageFormat;

public final class HexCodec2 {
   public static HexCodec2 INSTANCE;
   public final MessageFormat format;

   static {
      // The constructor stores itself in INSTANCE, so this creation is what sets INSTANCE when the
      // class loads.
      new HexCodec2();
   }

   public HexCodec2(){
      INSTANCE = this;
      this.format = new MessageFormat("{2}:{0} {3}:{1}");
   }

   public static boolean isHexDigit(char c){
      boolean res;
      // Returns true only for ASCII 0-9, a-f and A-F. Every other char gives false.
      if ((c < 48 || c > 57) && (c < 97 || c > 102) && (c < 65 || c > 70)) {
         res = false;
      } else {
         res = true;
      }

      return res;
   }

   public static Option parse(ByteList bytes){
      try {
         // A fresh key per call tags this call's early exits, so a WrappedThrowable from anywhere
         // else is not taken as this call's result.
         Object returnKey = new Object();
         Throwable failure;
         attempt: {
            try {
               ByteArrayBuilder out = new ByteArrayBuilder();
               EncodeResult range;
               if (!(range = bytes.range()).isEmptyRange) {
                  int index = range.first;

                  while(true) {
                     String line = (String)bytes.valueAt(index);
                     HexCodec2 hexCodec2 = INSTANCE;
                     hexCodec2.getClass();
                     // The line is split at its first colon only, so later colons stay in the
                     // payload. A line with no colon ends the parse.
                     int pos = line.indexOf(58);
                     Option split;
                     if (pos == -1) {
                        split = NoneValue.instance;
                     } else {
                        split = new Description(new Pair2(line.substring(0, pos), line.substring(pos + 1)));
                     }

                     if (!(split instanceof Description) || ((Description)split).value == null) {
                        failure = new WrappedThrowable(returnKey, NoneValue.instance);
                        break attempt;
                     }

                     Description desc = (Description)split;
                     Pair2 payload = (Pair2)desc.value;

                     // the text before ':' must be the line's position, written in hex
                     TextSequence offsetText = new TextSequence((String)payload.getFirst());
                     CharSpacePredicate digitFilter = new CharSpacePredicate();
                     ItemSink digits = offsetText.newBuilder();
                     offsetText.consume(new ConditionalFunction(digitFilter, true, digits));
                     // For example, the line at index 17 needs a prefix that parses to 1. A prefix
                     // with no kept characters makes parseInt throw, and the catch below handles
                     // that like any other error.
                     if (index % 16 != Integer.parseInt((String)((TextBuilder)digits).result(), 16)) {
                        failure = new WrappedThrowable(returnKey, NoneValue.instance);
                        break attempt;
                     }

                     Option decoded;
                     // The payload must decode to a Description holding a byte[]. Any other Option
                     // aborts the parse.
                     if (!((decoded = HexCodec3.parseValue((String)payload.getSecond())) instanceof Description)) {
                        failure = new WrappedThrowable(returnKey, NoneValue.instance);
                        break attempt;
                     }

                     byte[] lineBytes = (byte[])((Description)decoded).value;
                     ByteArrayHolder q;
                     if ((Object)(q = new ByteArrayHolder(lineBytes)) instanceof ByteArrayValues) {
                        ByteArrayValues values = (ByteArrayValues)(Object)q;
                        int required = out.size + values.bytes.length;
                        int capacity = out.capacity;
                        // The capacity doubles from 16 until the new bytes fit. For example,
                        // capacity 16 with size 10 plus 20 new bytes gives 32. A zero capacity
                        // reallocates even when nothing is added.
                        if (capacity < required || capacity == 0) {
                           int newCapacity = capacity == 0 ? 16 : capacity * 2;
                           while (newCapacity < required) {
                              newCapacity *= 2;
                           }

                           byte[] grown = new byte[newCapacity];
                           if (out.size > 0) {
                              Formats.copy(out.buffer, 0, grown, 0, out.size);
                           }

                           out.buffer = grown;
                           out.capacity = newCapacity;
                        }

                        Formats.copy(values.bytes, 0, out.buffer, out.size, values.bytes.length);
                        out.size += values.bytes.length;
                     } else {
                        ByteArrayBuilder drained = (ByteArrayBuilder)ElementDrainer.drainInto(out, q);
                     }

                     // The end is checked before stepping, so the final element is included and
                     // the index never passes it.
                     if (index == range.finalElement) {
                        break;
                     }

                     index += range.step;
                  }
               }

               return new Description(out.getValue());
            } catch (Throwable caught) {
               failure = caught;
            }
         }

         // a failed line ends the parse with an empty result; other non-fatal errors do too
         Option result;
         try {
            ThrowableMapper.instance.getClass();
            // Throwables that toFailure leaves empty are rethrown. An early exit rethrown this way
            // lands in the catch below and yields its carried NoneValue.
            if (ThrowableMapper.toFailure(failure).isEmpty()) {
               throw failure;
            }

            result = NoneValue.instance;
         } catch (WrappedThrowable control) {
            if (control.payload != returnKey) {
               throw control;
            }

            result = (Option)control.getDetail();
         }

         return result;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
