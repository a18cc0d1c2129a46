/*
 * Builds a label for the ratio of two number sources, such as "In/Out rpm (2.5)" in the first text
 * and the same with "об/мин" in the second. The ratio comes from the fallback query when that has
 * a value; otherwise it is the left number divided by the right. The two sources' own labels form
 * the header. Its empty result is a SourceValues over both sources' empty results, built in the
 * constructor.
 */
package app.obd;

public final class RatioLabelFunction extends AbstractQuery {
   public final SourceValues type;
   public final FormattedNumberSource left;
   public final FormattedNumberSource right;
   public final AbstractQuery fallback;

   @Override
   public final Option compute(KeyedBytes context) {
      Option leftValue;
      // A missing number reads as 0.0, so an empty left source gives a ratio of zero as long as
      // the right one is non-zero.
      double numerator = NumberUtils.toDouble(!(leftValue = this.left.evaluate(context)).isEmpty() ? leftValue.get() : Double.valueOf(0.0));
      Option rightValue;
      double denominator = NumberUtils.toDouble(!(rightValue = this.right.evaluate(context)).isEmpty() ? rightValue.get() : Double.valueOf(0.0));
      Option fallbackValue;
      Object ratio;
      // A non-empty fallback replaces the computed ratio and must hold a LocalizedText, since it
      // is cast below.
      if (!(fallbackValue = this.fallback.compute(context)).isEmpty()) {
         ratio = fallbackValue.get();
      } else {
         String text;
         // A zero or missing denominator shows "-" instead of dividing; example: 3000 over 1200
         // gives 2.5, written by formatDecimal3.
         if (denominator == 0.0) {
            text = "-";
         } else {
            text = ValueFormatter.formatDecimal3(numerator / denominator);
         }
         // The same text goes into both languages, since a number needs no translation.
         ratio = new LocalizedText(text, text);
      }

      LocalizedText ratioText = (LocalizedText) ratio;
      Option leftLabel;
      Option rightLabel;
      // The header is the left label, "/", the right label and a space, with the common dash label
      // for an empty side; example: "In/Out ".
      LocalizedText header = ((LocalizedText) (!(leftLabel = this.left.compute(context)).isEmpty() ? leftLabel.get() : CommonLabels.INSTANCE.DASH)).suffixed("/")
            .concat((LocalizedText) (!(rightLabel = this.right.compute(context)).isEmpty() ? rightLabel.get() : CommonLabels.INSTANCE.DASH)).suffixed(" ");
      StringBuilder shortBuilder = StringBuilders.create("", 16);
      // Each language gets its own unit after the header: "rpm" for the first text, "об/мин" for
      // the second.
      String shortUnit = BuilderConcat.concat(header.first, shortBuilder, "rpm");
      StringBuilder longBuilder = StringBuilders.create("", 16);
      String longUnit = BuilderConcat.concat(header.second, longBuilder, "об/мин");
      String shortPrefix = BuilderConcat.concat(16, "", shortUnit, " (");
      String longPrefix = BuilderConcat.concat(16, "", longUnit, " (");
      StringBuilder shortText;
      (shortText = new StringBuilder(0 + 16).append("")).append(shortPrefix);
      String shortResult = StringAppender.appendString(ratioText.first, shortText);
      StringBuilder longText;
      (longText = new StringBuilder(0 + 16).append("")).append(longPrefix);
      // Example: header "In/Out " and ratio "2.5" give "In/Out rpm (2.5" in the first text, and
      // the closing ")" is added here.
      LocalizedText combined = new LocalizedText(shortResult, StringAppender.appendString(ratioText.second, longText)).suffixed(")");
      return new Description(combined);
   }

   @Override
   public final HexDumper emptyResult() {
      return this.type;
   }

   public RatioLabelFunction(FormattedNumberSource left, FormattedNumberSource right, AbstractQuery fallback) {
      super(CommonLabels.INSTANCE.EMPTY);
      this.left = left;
      this.right = right;
      this.fallback = fallback;
      ProtocolsHolder model = ProtocolsHolder.INSTANCE;
      HexDumper leftDumper = left.emptyResult();
      HexDumper rightDumper = right.emptyResult();
      HexDumper[] dumpers = new HexDumper[2];
      dumpers[0] = leftDumper;
      dumpers[1] = rightDumper;
      this.type = new SourceValues((ByteList) model.listOf(CoreConfig.ofArray(dumpers)));
   }
}
