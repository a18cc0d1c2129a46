/*
 * Singleton case object with no elements: productArity is 0, and productElement always throws
 * IndexOutOfBoundsException with the index as its message. hashCode and toString return fixed
 * values, and the static block builds the one instance.
 */
package app.obd;

import java.io.Serializable;

public final class HighestPriority extends DiagnosticBase implements ProductLike, Serializable {
  public static HighestPriority instance;

  static {
    new HighestPriority();
  }

  public HighestPriority() {
    instance = this;
  }

  @Override
  public String productPrefix() {
    return HighestPriority.class.getSimpleName();
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int index) {
    throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
  }

  @Override
  public Descriptor productIterator() {
    return new Descriptor(this);
  }

  @Override
  public int hashCode() {
    return 1764614728;
  }

  @Override
  public String toString() {
    return "HighestPriority";
  }
}
