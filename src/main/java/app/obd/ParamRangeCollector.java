/*
 * Reads one named group from the input: a UTF-8 name, then an int count, then one writeIndex call
 * for each index of the range built from 0 and that count. Results collect in a fresh map, which
 * is put into output under the name only if it is non-empty. apply converts its argument to an int
 * and delegates to setLevel.
 */
package app.obd;

import java.io.Serializable;

public final class ParamRangeCollector extends ValueSetterBase implements Serializable {
   public final BufferedInput source;
   public final ChainedHashMap output;

   public ParamRangeCollector(BufferedInput source, ChainedHashMap output) {
      this.source = source;
      this.output = output;
   }

   @Override
   public final void setLevel(int level) {
      // The name is read before the count, and this order must match the order in the stream.
      String name = this.source.readUtf8String();
      ChainedHashMap values = new ChainedHashMap();
      int count = this.source.readInt();
      CoreConfig coreConfig = CoreConfig.instance;
      EncodeResult range = RangeFactory.create(0, count);
      // The writer receives this collector and the new values map.
      IndexedWriter2 writer = new IndexedWriter2(this, values);
      if (!range.isEmptyRange) {
         int index = range.first;

         // Walks the range including its final element.
         while (true) {
            writer.writeIndex(index);
            // Checking before incrementing stops the loop at finalElement without stepping past
            // it, so a range ending at Integer.MAX_VALUE cannot overflow.
            if (index == range.finalElement) {
               break;
            }

            ++index;
         }
      }

      // A group that produced no entries leaves output unchanged.
      if (!values.isEmpty()) {
         this.output.put(name, values);
      }
   }

   @Override
   public final Object apply(Object value) {
      this.setLevel(NumberUtils.toInt(value));
      return Unit.INSTANCE;
   }
}
