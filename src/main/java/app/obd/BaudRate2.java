/*
 * A value object for one baud rate. equals and hashCode depend only on value, the product methods
 * expose it as a single element, and toString marks 38400 as the default.
 */
package app.obd;

import java.io.Serializable;

public final class BaudRate2 implements ProductLike, Serializable {
  public final int value;
  @Override
  public String toString() {
    // Only 38400 gets the "default" label appended in brackets, e.g. "38400 [label]". Every
    // other rate prints as the bare number.
    return this.value == 38400
      ? StringBuilders.newBuilder("", 16).append(this.value).append(" [").append(String.valueOf(Labels2.instance.current.getDefaultText())).append("]").toString()
      : Integer.valueOf(this.value).toString();
  }
  /**
   * The hash mixes only value with a fixed seed, so equal rates hash equally, which matches
   * equals.
   */
  @Override
  public int hashCode() {return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);}
  @Override
  public boolean equals(final Object other) {
    return this == other || other instanceof BaudRate2 && value == ((BaudRate2)other).value;
  }
  public BaudRate2(final int value) {this.value = value;}
  @Override
  public String productPrefix() {return BaudRate2.class.getSimpleName();}
  @Override
  public int productArity() {return 1;}
  @Override
  public Object productElement(final int index) {
    // Index 0 is the only element. Any other index throws IndexOutOfBoundsException with the index
    // as its message.
    switch (index) {
      case 0:  return Integer.valueOf(value);
      default: throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
  }
  @Override
  public IndexIterator productIterator() {return new IndexIterator(this);}
}
