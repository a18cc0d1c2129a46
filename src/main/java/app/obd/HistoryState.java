/*
 * Singleton NamedOption for the History choice, with an English/Russian label, an empty product
 * (arity 0) and a fixed hash code.
 */
package app.obd;

import java.io.Serializable;

public final class HistoryState extends NamedOption
  implements ValueEnum,
  Serializable {

  @Override
  public String productPrefix() {
    String simpleName = HistoryState.class.getSimpleName();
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
    return -1808859011;
  }

  static {
    new HistoryState();
  }

  /**
   * Declared after the static block but with no initializer, so the value the constructor stored
   * survives class initialization.
   */
  public static HistoryState INSTANCE;

  public HistoryState() {

    super(new LocalizedText("History", "История"), false, 1);
    INSTANCE = this;
  }
}
