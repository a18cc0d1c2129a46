/*
 * Pairs a result producer with a hex byte table and exposes them as product elements 0 and 1.
 * hashCode and toString are handed to BigIntFactory with the whole pair.
 */
package app.obd;

import java.io.Serializable;

public final class TypedPair implements ProductLike, Serializable {
  public final ResultProducer first;
  public final HexByteTable second;

  @Override
  public final String productPrefix() {
    return TypedPair.class.getSimpleName();
  }

  @Override
  public final int productArity() {
    return 2;
  }

  @Override
  public final Object productElement(int index) {
    // Any index other than 0 or 1 throws, with the index as the message.
    if (index != 0) {
      if (index == 1) {
        return second;
      }
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
    return first;
  }

  @Override
  public final IndexIterator productIterator() {
    return new IndexIterator(this);
  }

  @Override
  public final int hashCode() {
    return BigIntFactory.hashTerm(this);
  }

  @Override
  public final String toString() {
    return BigIntFactory.formatTerm(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TypedPair) {
        TypedPair other = (TypedPair) o;
        if (first.equals(other.first)) {
          HexByteTable second = this.second;
          HexByteTable otherSecond = other.second;
          // The table is compared by reference, not with equals: two distinct tables with equal
          // contents make the pairs unequal, while the producers are compared with equals.
          if (second == null ? otherSecond == null : second == otherSecond) {
            return true;
          }
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public TypedPair(ResultProducer first, HexByteTable second) {
    super();
    this.first = first;
    this.second = second;
  }
}
