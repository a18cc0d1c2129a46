/*
 * A query keyed by a byte count. compute slices the input with a ByteRange built from 0 and count,
 * then decodes that slice to text. The product methods, equals and hashCode expose and compare the
 * key as the pair (0, count), so two keys with the same count are interchangeable.
 */
package app.obd;

import java.io.Serializable;

public final class IndexKey extends AbstractQuery implements ProductLike, Serializable {
   public final int count;
   public final ByteRange codec;

   public IndexKey(int count){
      super(CommonLabels.INSTANCE.EMPTY);
      this.count = count;
      // The range is built once. emptyResult hands out this same instance.
      this.codec = new ByteRange(0, count);
   }

   @Override
   public final Option compute(KeyedBytes input){
      return codec.sliceBytes(input, new BytesToText());
   }

   @Override
   public final String productPrefix(){
      return IndexKey.class.getSimpleName();
   }

   @Override
   public final int productArity(){
      return 2;
   }

   @Override
   public final Object productElement(int index){
      // Element 0 is always the constant 0 and element 1 is count. Any other index throws, which
      // keeps the declared arity of 2.
      if (index != 0) {
         if (index == 1) {
            return this.count;
         } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
         }
      } else {
         return 0;
      }
   }

   @Override
   public final Descriptor productIterator(){
      Registry.INSTANCE.getClass();
      return new Descriptor(this);
   }

   @Override
   public final int hashCode(){
      // A fixed seed is mixed with 0 and then count, so only count varies the hash. Keys that are
      // equal under equals therefore hash alike.
      return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, 0), this.count), 2);
   }

   @Override
   public final String toString(){
      Registry.INSTANCE.getClass();
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public final boolean equals(Object other){
      boolean res;
      if (this != other) {
         matched: {
            if (other instanceof IndexKey) {
               IndexKey key = (IndexKey)other;
               if (this.count == key.count) {
                  res = true;
                  break matched;
               }
            }

            res = false;
         }
      } else {
         res = true;
      }

      return res;
   }

   @Override
   public final HexDumper emptyResult(){
      return this.codec;
   }
}
