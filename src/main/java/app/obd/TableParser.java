/*
 * Reads a binary table set from a BufferedInput into a MapSerializer. The input holds a table
 * count, then for each table a UTF-8 name, an entry count and entries made of an int key and one
 * marker byte. Marker 1 maps the key to PlusSymbol and marker 2 to DashValue; any other marker
 * drops the entry. Tables with no entries are omitted.
 */
package app.obd;

import java.io.Serializable;

public final class TableParser extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object item) {
      try {
         BufferedInput input = (BufferedInput)item;
         ChainedHashMap tables = new ChainedHashMap();
         int tableCount = input.readInt();
         int tableIndex = 0;
         // The loops stop when the index equals the range's end, its last
         // index; an empty range reads nothing.
         EncodeResult tableRange = AsciiEncoder.encode(BitIndexHolder.INSTANCE, 0, tableCount, 1);
         if(!tableRange.empty) {
            while(true) {
               String name = input.readUtf8String();
               ChainedHashMap entries = new ChainedHashMap();
               int entryCount = input.readInt();
               int entryIndex = 0;
               EncodeResult entryRange = AsciiEncoder.encode(BitIndexHolder.INSTANCE, 0, entryCount, 1);
               if(!entryRange.empty) {
                  while(true) {
                     int key = input.readInt();
                     // The marker byte is taken straight from buf rather than through a read
                     // method, so pos and limit are kept in step here.
                     int position = input.pos;
                     // refill the buffer when it is used up
                     if(position >= input.limit) {
                        // A read of -1 means the stream ended mid-entry, which throws SilentException.SILENT.
                        // Otherwise the buffer restarts at 0 with the bytes just read.
                        int read = input.src.read(input.buf);
                        if(read == -1) {
                           throw SilentException.SILENT;
                        }

                        input.limit = read;
                        position = 0;
                        input.pos = 0;
                     }

                     byte marker = input.buf[position];
                     input.pos = position + 1;
                     Option code;
                     // Key 7 with marker 2 stores 7 to DashValue. A marker 0 still consumes its
                     // byte but stores nothing.
                     if(1 == marker) {
                        code = new Description(PlusSymbol.INSTANCE);
                     } else if(2 == marker) {
                        code = new Description(DashValue.INSTANCE);
                     } else {
                        code = NoneValue.INSTANCE;
                     }

                     if(!code.isEmpty()) {
                        BaseCode baseCode = (BaseCode)code.get();
                        entries.put(Integer.valueOf(key), baseCode);
                     }

                     if(entryIndex == entryRange.end) {
                        break;
                     }

                     ++entryIndex;
                  }
               }

               // A table whose every marker was dropped leaves its name out of the result.
               if(!entries.isEmpty()) {
                  tables.put(name, entries);
               }

               if(tableIndex == tableRange.end) {
                  break;
               }

               ++tableIndex;
            }
         }

         return new MapSerializer(tables);
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The generic cast lets a checked Throwable leave apply, which declares none; the return type
    * exists only so callers can write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
