/*
 * Serializes a ByteSource into the buffer as a one-byte type tag from 1 to 8, followed by the
 * source's own bytes.
 */
package app.obd;

import java.io.Serializable;

public final class TypeCodeWriter extends AbstractFunction implements Serializable {
  public final ObjectArrayBuffer writer;
  
  public Object apply(Object item) {
      int cmd;
      // The first matching instanceof wins, so if one of these types extends another, the subtype
      // must be tested first or it receives its parent's tag.
      if (((ByteSource)item) instanceof PayloadMessage) {
          cmd = 1;
      } else if (((ByteSource)item) instanceof ObdFrame) {
          cmd = 2;
      } else if (((ByteSource)item) instanceof PacketEncoder) {
          cmd = 3;
      } else if (((ByteSource)item) instanceof Packet) {
          cmd = 4;
      } else if (((ByteSource)item) instanceof MessageEncoder) {
          cmd = 5;
      } else if (((ByteSource)item) instanceof Utf8PrefixedBytes) {
          cmd = 6;
      } else if (((ByteSource)item) instanceof LengthPrefixedBytes) {
          cmd = 7;
      } else if (((ByteSource)item) instanceof PayloadFrame) {
          cmd = 8;
      } else {
          // An unknown type throws before anything is written, which leaves the buffer unchanged.
          throw new LookupException(((ByteSource)item));
      }
      writer.add(Byte.valueOf((byte) cmd));

      // Returns whatever addAll returns, after the tag byte.
      return writer.addAll(new ByteArrayHolder(((ByteSource)item).getBytes()));
  }
  
  public TypeCodeWriter(ObjectArrayBuffer writer) {
    this.writer = writer;
  }
}
