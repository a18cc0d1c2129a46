/*
 * Singleton case object built once at class load with constructor arguments 2, 64, 64. It has no
 * product elements: arity is 0 and productElement always throws. hashCode and toString return
 * fixed values, and code holds what IdCodec.registerCaseId returns for 2014.
 */
package app.obd;

import java.io.Serializable;

public final class DisableInjector2Io extends DisableInjectorMessage implements ProductLike, Serializable {
  public static DisableInjector2Io instance;
  public final int code;

  static {
    new DisableInjector2Io();
  }

  @Override
  public int getCode() {
    return this.code;
  }

  @Override
  public String productPrefix() {
    return DisableInjector2Io.class.getSimpleName();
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
    return -820593337;
  }

  @Override
  public String toString() {
    return "DISABLE_INJECTOR_2_IO";
  }

  public DisableInjector2Io() {
    super(2, 64, 64);
    instance = this;
    this.code = IdCodec.registerCaseId(2014);
  }
}
