/*
 * Singleton mode object with a fixed English and Russian label. The static block constructs it,
 * and the constructor stores itself in instance. As a product it has no elements, so
 * productElement throws for every index, and hashCode returns a constant.
 */
package app.obd;

import java.io.Serializable;

public final class CurrentMode2 extends DsProtocolMode implements ProductLike, Serializable {
  public static CurrentMode2 instance;

  static {
    new CurrentMode2();
  }

  public CurrentMode2() {
    super(new LocalizedText("Current", "Актуально"), true, 0);
    CurrentMode2.instance = this;
  }

  @Override
  public final String productPrefix() {
    return CurrentMode2.class.getSimpleName();
  }

  @Override
  public final int productArity() {
    return 0;
  }

  @Override
  public final Object productElement(int index) {
    throw new IndexOutOfBoundsException(Integer.toString(index));
  }

  @Override
  public final IndexIterator productIterator() {
    return new IndexIterator(this);
  }

  @Override
  public final int hashCode() {
    return 1622142648;
  }
}
