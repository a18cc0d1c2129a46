/*
 * Singleton flag value named FoundSourceState, with no product elements and a fixed hash code.
 * Owner.getCategory returns it by default.
 */
package app.obd;

import java.io.Serializable;

public final class FoundSourceStateType extends AbstractFlag
  implements ValueEnum,
  Serializable {

  public FoundSourceStateType() {
    INSTANCE = this;
  }

  @Override
  public String productPrefix() {
    String simpleName = FoundSourceStateType.class.getSimpleName();
    return simpleName;
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int i) {
    throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
  }

  @Override
  public Descriptor productIterator() {
    return new Descriptor(this);
  }

  @Override
  public int hashCode() {
    return -1177996172;
  }

  @Override
  public String toString() {
    return "FoundSourceState";
  }

  static {
    new FoundSourceStateType();
  }

  /**
   * Declared after the static block but with no initializer, so the instance stored by the
   * constructor is kept through class initialization.
   */
  public static FoundSourceStateType INSTANCE;
}
