/*
 * Singleton frame constant for the A/C fan, built with byte code 7 and an English/Russian label.
 * Its case id comes from IdCodec.registerCaseId(9) at construction. It exposes an empty product
 * (arity 0) and a fixed hash code.
 */
package app.obd;

import java.io.Serializable;

public final class AcFanDevice extends FrameBase implements ValueEnum, Serializable {
  /**
   * Set by the constructor, which the static block runs once at class load.
   */
  public static AcFanDevice INSTANCE;
  public final int code13;

  public AcFanDevice() {
    super((byte) 7, new LocalizedText("A/C fan", "Вентилятор кондиционера"));
    INSTANCE = this;
    this.code13 = IdCodec.registerCaseId(9);
  }

  @Override
  public final int getCode() {
    return this.code13;
  }

  @Override
  public final String productPrefix() {
    String simpleName = AcFanDevice.class.getSimpleName();
    return simpleName;
  }

  @Override
  public final int productArity() {
    return 0;
  }

  @Override
  public final Object productElement(int i) {
    // Arity is 0, so every index is out of range.
    throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
  }

  @Override
  public final Descriptor productIterator() {
    return new Descriptor(this);
  }

  @Override
  public final int hashCode() {
    return 1092273035;
  }

  @Override
  public final String toString() {
    return "AC_FAN_07_40";
  }

  static {
    new AcFanDevice();
  }
}
