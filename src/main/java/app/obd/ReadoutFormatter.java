/*
 * Builds an id by joining the accessor's label, rendered with String.valueOf so that null becomes
 * "null", with the spec's suffix.
 */
package app.obd;

public abstract class ReadoutFormatter {
  public static final String formatId(ReadableSpec spec) {
    StringBuilder builder = StringBuilders.create("", 16);
    builder.append(String.valueOf(spec.accessor().getLabel()));
    builder.append(spec.getSuffix());
    return builder.toString();
  }
}
