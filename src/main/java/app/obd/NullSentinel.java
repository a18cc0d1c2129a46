/*
 * A shared key with no components, tagged encodedCode20 and registered as instance when the class
 * loads. Because it has no components, getComponent always throws. hashCode is a fixed constant,
 * so every instance hashes alike.
 */
package app.obd;

import java.io.Serializable;

public final class NullSentinel extends AbstractByteKey implements Serializable {
  public static NullSentinel instance;
  // The same object under the name other callers use.
  public static NullSentinel INSTANCE;

  static {
    new NullSentinel();
  }

  @Override
  public final String productPrefix() {
    return NullSentinel.class.getSimpleName();
  }

  @Override
  public final int productArity() {
    return 0;
  }

  @Override
  public final Object productElement(int key) {
    throw new IndexOutOfBoundsException(Integer.valueOf(key).toString());
  }

  @Override
  public final IndexIterator productIterator() {
    return new IndexIterator(this);
  }

  @Override
  public final int hashCode() {
    return -926792996;
  }

  public NullSentinel() {
    super(TypeTags.instance.encodedCode20);
    instance = this;
    INSTANCE = this;
  }
}
