/*
 * On call, produces a localized text with the same wording in both languages, showing the stored
 * integer between the "- [" and "]" markers.
 */
package app.obd;

import java.io.Serializable;

public final class FormattedIntValue extends FontHintsBase implements Serializable {
  public final int value;

  public FormattedIntValue(int value) {
    super();
    this.value = value;
  }

  @Override
  public final Object call() {
    String[] parts = new String[2];
    parts[0] = "- [";
    parts[1] = "]";
    StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
    Integer boxed = value;
    // The two parts surround the single argument, so a value of 5 gives "- [5]".
    String s = interpolation.interpolate(CoreConfig.ofGenericArray(new Object[]{boxed}));
    return new LocalizedText(s, s);
  }
}
