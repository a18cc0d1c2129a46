/*
 * Defines a value taken from one byte of a response and mapped linearly: evaluate reads the
 * unsigned byte at index and returns byte * scale + bias. It acts as a four-field product of
 * index, label, scale and bias. Its equals, hashCode and productElement cover exactly those
 * fields. The cursor is derived from index and is left out of them.
 */
package app.obd;

import java.io.Serializable;

public final class OffsetScaling extends NamedBase implements ProductLike, Serializable {
  public final int index;

  public final LocalizedText label;

  public final int scale;

  public final int bias;

  public final IndexMatcher cursor;

  @Override
  public final HexDumper emptyResult() {
    return cursor;
  }

  @Override
  public final Option evaluate(KeyedBytes key) {
    IndexMatcher command = this.cursor;
    byte[] data = key.bytes;
    int position;
    // The index must lie inside data and pass BitCheck.isValidIndex against the key's mask, or the
    // result is NoneValue. For example, index 2 with byte 0xC8, scale 1 and bias -40 gives 200 -
    // 40 = 160.
    if ((position = command.index) < data.length
        && BitCheck.isValidIndex(position, key.key.filter)) {
      return new Description(NumberUtils.toInt(data[command.index] & 0xff) * scale + bias);
    }
    return NoneValue.INSTANCE;
  }

  @Override
  public final String toString() {
    return BigIntFactory.INSTANCE.formatTerm(this);
  }

  @Override
  public final int hashCode() {
    // Starts from a fixed seed and mixes each field in product order; avalanche finishes with the
    // field count 4, which matches productArity.
    int hash = -889275714;
    hash = HashUtil.mixBlock(hash, index);
    hash = HashUtil.mixBlock(hash, HashUtil.hashObject(label));
    hash = HashUtil.mixBlock(hash, scale);
    hash = HashUtil.mixBlock(hash, bias);
    return HashUtil.avalanche(hash, 4);
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    } else if (!(that instanceof OffsetScaling)) {
      return false;
    } else {
      OffsetScaling other = (OffsetScaling) that;
      if (index != other.index) {
        return false;
      } else if (label == null ? other.label != null : !label.equals(other.label)) {
        return false;
      } else if (scale != other.scale) {
        return false;
      } else if (bias != other.bias) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final IndexIterator productIterator() {
    return new IndexIterator(this);
  }

  @Override
  public final String productPrefix() {
    return OffsetScaling.class.getSimpleName();
  }

  @Override
  public final int productArity() {
    return 4;
  }

  @Override
  public final Object productElement(int element) {
    Object value;
    switch (element) {
      case 0:
        value = index;
        break;
      case 1:
        value = label;
        break;
      case 2:
        value = scale;
        break;
      case 3:
        value = bias;
        break;
      default:
        // Only indexes 0 to 3 exist; any other index throws with the index as the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(element).toString());
    }

    return value;
  }

  public OffsetScaling(int index, LocalizedText label, int scalar, int bias) {
    super(label);
    this.index = index;
    this.label = label;
    this.scale = scalar;
    this.bias = bias;
    // cursor is built once from index, and since index is final it can't go out of step.
    cursor = new IndexMatcher(index);
  }
}
