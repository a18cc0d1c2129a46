/*
 * Protocol entry identified by a signed byte code and a descriptor record, with structural
 * equality over those two values. The base protocol receives the code as an unsigned int, its hex
 * text as the label, and the descriptor's item, key and display fields. The product methods expose
 * the code as element 0 and the descriptor as element 1, and hashCode and equals use the same two
 * values, so equal entries hash alike.
 */
package app.obd;

import java.io.Serializable;

public final class ProtocolEntry extends KwpProtocol implements ProductLike, Serializable {
  public final byte code4;
  public final TripleRecord descriptor;

  public ProtocolEntry(byte code, TripleRecord descriptor) {
    // code & 0xff turns a byte such as 0x81 into 129 instead of -127 before it becomes the base
    // id.
    super(code & 0xff, HexCodec3.INSTANCE.toHex(code), descriptor.item, descriptor.key, descriptor.display);
    this.code4 = code;
    this.descriptor = descriptor;
  }

  @Override
  public final String productPrefix() {
    return ProtocolEntry.class.getSimpleName();
  }

  @Override
  public final int productArity() {
    return 2;
  }

  @Override
  public final Object productElement(int index) {
    if (index != 0) {
      if (index == 1) {
        return descriptor;
      }
      // Any index other than 0 or 1 throws, with the index as the message.
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
    return code4;
  }

  @Override
  public final IndexIterator productIterator() {
    return new IndexIterator(this);
  }

  // Mixes each element into the seed, then finalizes with the arity.
  @Override
  public final int hashCode() {
    return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, code4), HashUtil.hashObject(descriptor)), 2);
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ProtocolEntry) {
        ProtocolEntry other = (ProtocolEntry) o;
        // Codes compare as raw bytes, descriptors by their own equals.
        if (code4 == other.code4 && descriptor.equals(other.descriptor)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
