/*
 * Decodes a count-prefixed byte array into values built from byte pairs. It returns NoneValue when
 * the array is empty or its length disagrees with the count.
 */
package app.obd;

public final class HexDecoder {
   public static HexDecoder INSTANCE;

   static {
      new HexDecoder();
   }

   public HexDecoder(){
      INSTANCE = this;
   }

   public static Option decodeHex(byte[] bs){
      if (bs.length != 0) {
         int count;
         // the first byte gives how many two-byte values follow
         if ((count = NumberUtils.toByte(new ByteArrayHolder(bs).head()) & 0xff) == 0) {
            EmptyPayload empty = EmptyPayload.INSTANCE;
            return new Description(empty);
         }

         ByteArrayHolder holder;
         byte[] rest;
         // Everything after the count byte must be exactly two bytes per value. For example, count
         // 3 needs 6 more bytes, 7 in total.
         if ((rest = (byte[])((holder = new ByteArrayHolder(bs)).isEmpty() ? holder.emptyArray() : holder.slice(1, holder.length()))).length == count * 2) {
            ByteArrayHolder restHolder;
            GroupedIterator pairs = ((GroupingIterator)(restHolder = new ByteArrayHolder(rest)).iterator()).grouped(2);
            MappedFunction4 pairMapper = new MappedFunction4(restHolder);
            MappingIterator mapped = new MappingIterator(pairs, pairMapper);
            BytePairFunction combiner = new BytePairFunction();
            MappingIterator combined = new MappingIterator(mapped, combiner);
            return new Description(ByteCollector.collect(combined));
         }

         return NoneValue.instance;
      }

      return NoneValue.instance;
   }
}
