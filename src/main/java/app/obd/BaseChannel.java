/*
 * A parameter base whose value is a percentage from 0 to 100. encodeFrame scales that percentage
 * onto one byte and wraps it in a four-byte sample sent with the command byte stored as scale.
 */
package app.obd;

public abstract class BaseChannel extends ParameterBase implements FrameSpec {
  public final LocalizedText name;
  public final byte scale;
  public final LocalizedText unitName;

  public BaseChannel(byte scale, LocalizedText name) {
    super();
    this.name = name;
    this.scale = scale;
    this.unitName = UnitDefs.getDefaultLabel();
  }

  @Override
  public final LocalizedText getInfo() {
    return this.name;
  }

  @Override
  public final byte command() {
    return this.scale;
  }

  @Override
  public final LocalizedText getUnit() {
    return this.unitName;
  }

  @Override
  public final int getMinValue() {
    return 0;
  }

  @Override
  public final int getMaxValue() {
    return 100;
  }

  @Override
  public final int getOffset() {
    return 0;
  }

  /**
   * Maps 0–100 onto 0–255 and rounds. For example, 50 gives 127.5, which rounds to 128 and narrows
   * to byte -128 (0x80).
   */
  @Override
  public final FrameCode encodeFrame(int index) {
    byte scale = this.scale;
    double scaled = index / 100.0 * 255.0;
    return new EcuMessage(scale, this.encodeSamples((byte) (int) Math.round(scaled)));
  }

  public byte[] encodeSamples(byte encoded) {
    // The scaled byte sits third, after a leading 128, which narrows to -128.
    int[] raw = new int[]{128, 0, encoded, 0};
    // narrows every int to a byte
    byte[] bytes = new byte[raw.length];
    for (int i = 0; i < raw.length; i++) {
        bytes[i] = (byte) raw[i];
    }
    return bytes;
  }

  @Override
  public final FrameCode getSource() {
    return FrameFactory.createFrame(this);
  }
}
