/*
 * Encoder base over the given ObjectHashMap whose primary and empty accumulators are each a new
 * LinkedHashTable made on every call.
 */
package app.obd;

public final class EncoderFactory extends EncoderBase {
   @Override
   public final Accumulator createPrimary() {
      return new LinkedHashTable();
   }

   @Override
   public final Accumulator emptyInstance() {
      return new LinkedHashTable();
   }

   public EncoderFactory(ObjectHashMap map) {
      super(map);
   }
}
