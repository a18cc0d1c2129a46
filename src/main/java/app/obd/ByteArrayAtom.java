/*
 * Wraps a byte array as a FrameCode tagged code1 and exposes it as the only component.
 * defaultBytes returns the stored array itself, not a copy, so a caller's changes reach this atom.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayAtom extends FrameCode implements Serializable {
  public final byte[] value;

  @Override
  public final byte[] defaultBytes() {
    return this.value;
  }

  @Override
  public final String getDetail() {
    HexCodec3 encoding = HexCodec3.instance;
    CoreConfig coreConfig = CoreConfig.instance;
    // Renders the bytes through CipherHelper.decrypt, with a single space as the separator.
    return CipherHelper.decrypt(coreConfig, this.value, encoding, " ");
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ByteArrayAtom)) {
      return false;
    } else {
      var other = (ByteArrayAtom) obj;
      // Compares the byte contents as sequences rather than array identity, so two atoms over
      // equal bytes are equal.
      return Equality.equalsSeq(ByteFactory.create(CoreConfig.instance, this.value), CoreConfig.instance.ofBytes(other.value));
    }
  }

  public ByteArrayAtom(byte[] value) {
    super(TypeTags.instance.code1);
    this.value = value;
  }

  @Override
  public final String productPrefix() {
    return ByteArrayAtom.class.getSimpleName();
  }

  @Override
  public final int productArity() {
    return 1;
  }

  @Override
  public final Object productElement(int index) {
    Object component;
    switch (index) {
      case 0:
        component = this.value;
        break;
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    return component;
  }

  @Override
  public final IndexIterator productIterator() {
    return new IndexIterator(this);
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(this.value);
  }
}
