/*
 * A trouble-code record whose subclasses supply the component, code, title, suffix, status and
 * description. describe joins them into one two-language text.
 */
package app.obd;

public abstract class DtcInfo {

  public abstract Owner getComponent();

  /**
   * Defaults to pending; subclasses override this to report otherwise.
   */
  public boolean isPending() {
    return true;
  }

  public abstract String getCode();

  public abstract LocalizedText getTitle();

  public abstract LocalizedText getDescription();

  public abstract int getStatus();

  public abstract LocalizedText getSuffix();

  /**
   * Output order: "DTC ", the component label, a blank line, then code ": " title. Next come the
   * suffix in parentheses, the detail lines, then the description label, ":" and the description.
   */
  public final LocalizedText describe() {
    StringBuilder header = StringBuilders.create("DTC ", 16);
    header.append(getComponent().getLabel());
    header.append("\n\n");
    header.append(String.valueOf(getCode()));
    header.append(": ");
    String prefix = header.toString();
    LocalizedText title = getTitle();
    StringBuilder englishBuilder = new StringBuilder(16).append("");
    englishBuilder.append(prefix);
    String name = StringAppender.appendString(title.english, englishBuilder);
    StringBuilder russianBuilder = new StringBuilder(16).append("");
    russianBuilder.append(prefix);
    String titleRu = StringAppender.appendString(title.russian, russianBuilder);
    // The shared prefix is built once, and only the title differs between the English and Russian
    // sides.
    LocalizedText az = new LocalizedText(name + "\n(", titleRu + "\n(").append(getSuffix()).appendText(")\n\n");

    LocalizedText[] details = getDetails();
    LocalizedText detailText;
    // An empty details array adds nothing, so no blank line appears between the suffix and the
    // description heading.
    if (details.length != 0) {
      StringBuilder englishDetails = new StringBuilder(16).append("");
      for (LocalizedText localizedText : details) {
        englishDetails.append(localizedText.english);
        englishDetails.append('\n');
      }
      englishDetails.append('\n');
      String english = englishDetails.toString();
      StringBuilder russianDetails = StringBuilders.create("", 16);
      for (LocalizedText localizedText : details) {
        russianDetails.append(localizedText.russian);
        russianDetails.append('\n');
      }
      russianDetails.append('\n');
      detailText = new LocalizedText(english, russianDetails.toString());
    } else {
      detailText = CommonLabels.INSTANCE.EMPTY;
    }
    return az.append(detailText).append(Labels.instance.description).appendText(":\n").append(getDescription());
  }

  /**
   * Takes value 0 from the LocalizedText type adapter. describe skips the detail block whenever
   * the returned array is empty.
   */
  public LocalizedText[] getDetails() {
    Pid adapter = TypeAdapterRegistry.INSTANCE.adapterFor(LocalizedText.class);
    return (LocalizedText[]) adapter.valueAt(0);
  }

  public abstract LocalizedText[] getDetailNames();
}
