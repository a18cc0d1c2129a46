/*
 * Collects report lines. Each line is a LocalizedText label followed by ": " and a value, appended
 * to the lines buffer.
 */
package app.obd;

public final class DiagnosticLog {
  public final ObjectArrayBuffer lines = new ObjectArrayBuffer(16);
  public void appendEntry(final String text, final LocalizedText key) {
    // Empty text adds nothing, so an absent field leaves no line.
    if (text.length() != 0) {
      lines.add(key.append(": ").append(text));
    }
  }
  public void appendOptional(final LocalizedText key, final Option value) {
    // An empty Option adds nothing; otherwise the value must be a String.
    if (!value.isEmpty()) {this.appendEntry((String)value.get(), key);}
  }
  public void appendStatus(final String value) {
    // The order of tests picks the label. Empty gives vin with ": -", any '-' gives frameNumber,
    // exactly 17 characters gives vin, and anything else gives vehicle. A 17-character value
    // containing '-' therefore gets frameNumber.
    lines.add(
      value.isEmpty()
        ? DeviceInfoFields.INSTANCE.vin.append(": -")
        : new TextSequence(value).exists(new EqualsMatcher('-'))
          ? DeviceInfoFields.INSTANCE.frameNumber.append((new StringBuilder(16).append(": ").append(value)).toString())
          : value.length() == 17
            ? DeviceInfoFields.INSTANCE.vin.append((new StringBuilder(16).append(": ").append(value)).toString())
            : DeviceInfoFields.INSTANCE.vehicle.append((new StringBuilder(16).append(": ").append(value)).toString())
    );
  }
}
