/*
 * Resolves one (key, slot) pair. The key's concrete type decides how defaultHandler is queried;
 * the answer becomes a Description or NoneValue and is stored in store under the pair's integer
 * second element. Every accepted entry increments count, whether or not it resolved.
 */
package app.obd;

import java.io.Serializable;

public final class SignalStoreFunction extends AbstractFunction implements Serializable {
    public final AbstractFunction defaultHandler;
    public final CounterSink store;
    public final IntBox count;

   public SignalStoreFunction(AbstractFunction defaultHandler, CounterSink store, IntBox count) {
      this.defaultHandler = defaultHandler;
      this.store = store;
      this.count = count;
   }

   @Override
   public final Object apply(Object input) {
      Pair2 entry;
      if ((entry = (Pair2) input) != null) {
         ValueNode key;
         Option result;
         if ((key = (ValueNode) entry.getFirst()) instanceof FrameType) {
            FrameType byteKey = (FrameType) key;
            FrameCode response;
            KeyedPayload payload;
            // A byte key resolves only when the handler returns a KeyedPayload with the same tag;
            // key 0x12 with reply tag 0x13 gives NoneValue.
            if ((response = (FrameCode) this.defaultHandler.apply(new ByteAtom(byteKey.value))) instanceof KeyedPayload
                  && (payload = (KeyedPayload) response).tag == byteKey.value) {
               result = new Description(payload.payload);
            } else {
               result = NoneValue.INSTANCE;
            }
         } else if (key instanceof WordValueNode) {
            WordValueNode wordKey = (WordValueNode) key;
            FrameCode response;
            TaggedBytes tagged;
            // Word keys follow the same rule, using a TaggedBytes reply whose tag must equal the
            // word value.
            if ((response = (FrameCode) this.defaultHandler.apply(new WordValue(wordKey.value))) instanceof TaggedBytes
                  && (tagged = (TaggedBytes) response).tag == wordKey.value) {
               result = new Description(tagged.payload);
            } else {
               result = NoneValue.INSTANCE;
            }
         } else if (key instanceof UnsignedByte) {
            UnsignedByte unsignedKey = (UnsignedByte) key;
            // Unsigned and signed byte keys hand both the query and the matching to
            // ByteKeyFactory.evaluate.
            result = new ByteKeyFactory(unsignedKey.value).evaluate(this.defaultHandler);
         } else {
            // Any other key type, or a null entry, throws LookupException before count or
            // store change.
            if (!(key instanceof ByteValue2)) {
               throw new LookupException(key);
            }
            ByteValue2 signedKey = (ByteValue2) key;
            result = new ByteKeyFactory(signedKey.value).evaluate(this.defaultHandler);
         }

         this.count.value++;
         this.store.compare(entry.secondAsInt(), result);
         return Unit.INSTANCE;
      }
      throw new LookupException(entry);
   }
}
