/*
 * Decodes one multi-PID reply for a batch of requested items. Each item index maps through keyMap
 * to a PID byte, table gives each PID's expected data length, and parser is sent the request bytes
 * and returns the raw reply. The reply is split into per-PID slices, which are paired with the
 * items and registered with a PointForwarder. When parsing fails, every item goes to an IntSink
 * instead. counter grows by one on each call that does not throw.
 */
package app.obd;

import java.io.Serializable;

public final class ResponseDecoder extends AbstractFunction implements Serializable {
   public final CacheArray table;
   public final CollectionView2 keyMap;
   public final AbstractFunction parser;
   public final CounterSink sink;
   public final IntBox counter;

   public ResponseDecoder(CacheArray table, CollectionView2 keyMap, AbstractFunction parser, CounterSink sink, IntBox counter) {
      this.table = table;
      this.keyMap = keyMap;
      this.parser = parser;
      this.sink = sink;
      this.counter = counter;
   }

   @Override
   public final Object apply(Object item) {
      AbstractSeq stream = (AbstractSeq)item;
      TypeAdapterRegistry registry = TypeAdapterRegistry.INSTANCE;
      // the PID byte of each requested item
      byte[] request = new byte[stream.size()];
      for(int index = 0; index < request.length; ++index) {
         request[index] = ((UnsignedByte)this.keyMap.elementAt(NumberUtils.toInt(stream.elementAt(index)))).value;
      }
      ByteArrayHolder requestList = ByteFactory.wrap(CoreConfig.INSTANCE, request);
      ItemSink lengthBuilder = PrimitiveDecoderFactory.createDecoder(registry.intAdapter);
      // Sizes the int builder from the request list before the expected lengths are added.
      SizeWriter.writeSize(lengthBuilder, requestList);
      int requestCount = requestList.length();

      // reply length expected for each requested command
      for(int index = 0; index < requestCount; ++index) {
         byte code = NumberUtils.toByte(requestList.get(index));
         // code & 0xff maps the signed byte to 0..255, so PIDs above 0x7F index table correctly:
         // byte -124 reads entry 132.
         lengthBuilder.withValue(NumberUtils.toInt(this.table.entries[code & 0xff].get()));
      }

      int[] lengths = (int[])lengthBuilder.getValue();
      ByteArrayAtom input = new ByteArrayAtom(request);
      Object outcome = this.parser.apply(input);
      Option parsed;
      // Only a ByteArrayValue5 counts as a reply; any other outcome takes the per-item IntSink
      // path.
      if(outcome instanceof ByteArrayValue5) {
         parsed = new Description(((ByteArrayValue5)outcome).bytes);
      } else {
         parsed = NoneValue.INSTANCE;
      }

      if(parsed instanceof Description) {
         byte[] payload = (byte[])((Description)parsed).value;
         int slotCount = request.length;
         ArrayBuilder optionBuilder = PrimitiveDecoderFactory.createDecoder(registry.adapterFor(Option.class));
         ItemSink slots = optionBuilder;
         // Every slot starts empty, so a PID missing from the reply keeps an empty slot.
         optionBuilder.setCount(slotCount);

         for(int index = 0; index < slotCount; ++index) {
            slots.withValue(NoneValue.INSTANCE);
         }

         Option[] options = (Option[])slots.getValue();
         ObjectArrayWrapper wrapped;
         // An empty payload leaves all slots empty.
         if(payload.length != 0) {
            int payloadLength = payload.length;
            int position = 0;

            // split the reply into one slice per requested command
            while(true) {
               if(position >= payloadLength) {
                  wrapped = CoreConfig.ofArray(options);
                  break;
               }

               // The reply repeats a PID byte followed by that PID's data. For request {0x0C,
               // 0x0D} with lengths {2, 1}, payload 0C A B 0D C fills slot 0 with [A, B] and slot
               // 1 with [C].
               byte code = payload[position];
               ++position;
               ByteArrayHolder requestBytes = ByteFactory.wrap(CoreConfig.INSTANCE, request);
               Byte boxedCode = code;
               // find searches from index 0, so a PID listed twice in the request always resolves
               // to its first slot.
               int slot = Equality.find(requestBytes, new EqualsMatcher(boxedCode), 0);
               // A PID that was not requested stops parsing; slots filled so far are kept.
               if(slot == -1) {
                  wrapped = CoreConfig.ofArray(options);
                  break;
               }

               int length = lengths[slot];
               int end = position + length;
               int from = Math.max(position, 0);
               // The slice is clamped to the payload. At position 4 with length 2 and a 5-byte
               // payload, the chunk has 1 byte, so the check below stops parsing.
               int until = Math.min(Math.max(end, 0), payload.length);
               ByteArrayBuilder chunkBuilder = new ByteArrayBuilder();
               chunkBuilder.setCount(Math.max(until - from, 0));

               for(; from < until; ++from) {
                  chunkBuilder.withValue(payload[from]);
               }

               byte[] chunk = chunkBuilder.getValue();
               if(chunk.length != length) {
                  wrapped = CoreConfig.ofArray(options);
                  break;
               }

               // A PID repeated in the reply overwrites the same slot.
               options[slot] = new Description(chunk);
               position = end;
            }
         } else {
            wrapped = CoreConfig.ofArray(options);
         }

         ((PairCombiner)stream.toTypedArrayWith((ArrayWrapper)wrapped, PidStreamProvider.INSTANCE.store)).resolveMapped(new NonNullPredicate16()).register(new PointForwarder(this));
      } else {
         stream.forEach(new IntSink(this));
      }

      ++this.counter.value;
      return app.obd.Unit.INSTANCE;
   }
}
