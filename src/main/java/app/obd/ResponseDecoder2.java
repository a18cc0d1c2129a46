/*
 * Decodes a command byte into trailing bytes. The byte is looked up through decoder.codec, and a
 * result is built only when the lookup gives a ByteValue that ByteComparator matches to the
 * command byte. Every other path returns NoneValue.
 */
package app.obd;

import java.io.Serializable;

public final class ResponseDecoder2 extends AbstractFunction implements Serializable {
  public final PacketEncoder3 decoder;
  public ResponseDecoder2(ObdDevice3 context, PacketEncoder3 decoder) {
    this.decoder = decoder;
  }

  @Override
  public Object apply(Object x) {
    byte cmdByte = NumberUtils.toByte(x);
    Option lookup = this.decoder.codec.evaluate(new SingleByteCode(cmdByte));

    if (lookup instanceof Description) {
      Description opt = (Description) lookup;
      Object value = opt.value;

      if (value instanceof ByteValue) {
        ByteValue hex = (ByteValue) value;

        if (ByteComparator.compare(CoreConfig.instance, hex.bytes) == cmdByte) {
          ByteArrayHolder rest = ByteFactory.create(CoreConfig.instance, hex.bytes);
          // Drops the first byte of the looked-up array. An empty array yields the holder's empty
          // value instead of a slice.
          byte[] row = (byte[]) (rest.isEmpty() ? rest.emptyValue() : rest.slice(1, rest.length()));

          // The remainder needs more than one byte and a comparator result of -1 before its first
          // byte is dropped too. What is left is wrapped in a Description, and anything else gives
          // NoneValue.
          if (row.length > 1 && ByteComparator.compare(CoreConfig.instance, row) == -1) {
            ByteArrayHolder rest2 = new ByteArrayHolder(row);
            Object trail = rest2.isEmpty() ? rest2.emptyValue() : rest2.slice(1, rest2.length());
            return new Description(trail);
          } else {
            return NoneValue.instance;
          }
        }

        return NoneValue.instance;
      }
    }

    return NoneValue.instance;
  }
}
