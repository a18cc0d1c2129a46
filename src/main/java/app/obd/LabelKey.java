/*
 * Key wrapping a single LocalizedText label, with equality decided by that label alone.
 */
package app.obd;

import java.io.Serializable;

public final class LabelKey extends BaseKey implements ValueEnum, Serializable {
  public final LocalizedText label;

  @Override
  public String productPrefix() {
    return LabelKey.class.getSimpleName();
  }

  @Override
  public int productArity() {
    return 1;
  }

  /**
   * Index 0 is the only element. Any other index, negative ones included, throws
   * IndexOutOfBoundsException with the index as its message.
   */
  @Override
  public Object productElement(int index) {
    switch (index) {
      case 0:
        return this.label;
      default:
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
  }

  @Override
  public Descriptor productIterator() {
    return new Descriptor(this);
  }

  /**
   * Hash and text both come from BigIntFactory applied to this whole object, while equals looks
   * only at label.
   */
  @Override
  public int hashCode() {
    return BigIntFactory.hashTerm(this);
  }

  @Override
  public String toString() {
    return BigIntFactory.formatTerm(this);
  }

  public LabelKey(LocalizedText label) {
    this.label = label;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once. Otherwise, only another LabelKey with an equal label
    // matches, and two null labels count as equal.
    if (this != o) {
      if (o instanceof LabelKey) {
        LabelKey other = (LabelKey) o;
        LocalizedText ownLabel = this.label;
        LocalizedText otherLabel = other.label;
        if (ownLabel == null ? otherLabel == null : ownLabel.equals(otherLabel)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
