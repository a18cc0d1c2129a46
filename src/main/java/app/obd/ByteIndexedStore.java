/*
 * Stores each incoming value into target at an index that the mapper derives from that same value,
 * returning Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ByteIndexedStore extends AbstractFunction implements Serializable {
   public final Object target;
   public final AbstractFunction mapper;

   public ByteIndexedStore(Object target, AbstractFunction mapper) {
      this.target = target;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      int counter = SharedState.counter;
      Object target = this.target;
      // Narrowing to byte and then masking with 0xff keeps the index within 0 to 255; a mapped
      // byte of -1, for example, becomes index 255.
      int index = NumberUtils.toByte(this.mapper.apply(value)) & 0xff;
      BigIntFactory.setElement(target, index, value);
      return Unit.INSTANCE;
   }
}
