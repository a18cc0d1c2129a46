package app.obd;

/**
 * Shows the two labels joined by "/", then the unit text, then the ratio in parentheses.
 */
public final class RatioLabelFunction extends AbstractQuery {
   public final HexLookup type;
   public final FormattedNumberSource left;
   public final FormattedNumberSource right;
   public final AbstractQuery fallback;

   @Override
   public final Option compute(KeyedBytes context) {
      Option leftValue;
      // A missing left or right value counts as 0.0.
      double numerator = NumberUtils.toDouble(!(leftValue = this.left.evaluate(context)).isEmpty() ? leftValue.get() : Double.valueOf(0.0));
      Option rightValue;
      double denominator = NumberUtils.toDouble(!(rightValue = this.right.evaluate(context)).isEmpty() ? rightValue.get() : Double.valueOf(0.0));
      Option fallbackValue;
      Object ratio;
      // A non-empty fallback replaces the computed ratio, even when the division would work.
      if (!(fallbackValue = this.fallback.compute(context)).isEmpty()) {
         ratio = fallbackValue.get();
      } else {
         String text;
         // A zero or missing denominator shows "-" instead of dividing. For example, 2400 over
         // 1920 gives 1.25 before formatting.
         if (denominator == 0.0) {
            text = "-";
         } else {
            text = ValueFormatter.formatDecimal3(numerator / denominator);
         }
         ratio = new LocalizedText(text, text);
      }

      // The fallback must yield a LocalizedText, or this cast fails.
      LocalizedText ratioText = (LocalizedText) ratio;
      Option leftLabel;
      Option rightLabel;
      // A missing label shows as DASH on its side of the "/".
      LocalizedText header = ((LocalizedText) (!(leftLabel = this.left.label(context)).isEmpty() ? leftLabel.get() : CommonLabels.INSTANCE.DASH)).concat("/")
            .concat((LocalizedText) (!(rightLabel = this.right.label(context)).isEmpty() ? rightLabel.get() : CommonLabels.INSTANCE.DASH)).concat(" ");
      StringBuilder shortBuilder = StringBuilders.create("", 16);
      String shortUnit = LabelAppender.appendLabel(header.shortText, shortBuilder, "rpm");
      StringBuilder longBuilder = StringBuilders.create("", 16);
      String longUnit = LabelAppender.appendLabel(header.longText, longBuilder, "об/мин");
      String shortPrefix = StringConcat.concat(16, "", shortUnit, " (");
      String longPrefix = StringConcat.concat(16, "", longUnit, " (");
      StringBuilder shortText;
      (shortText = new StringBuilder(0 + 16).append("")).append(shortPrefix);
      String shortResult = StringAppender.appendString(ratioText.shortText, shortText);
      StringBuilder longText;
      (longText = new StringBuilder(0 + 16).append("")).append(longPrefix);
      LocalizedText combined = new LocalizedText(shortResult, StringAppender.appendString(ratioText.longText, longText)).concat(")");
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
      ProtocolModel model = ProtocolsHolder.INSTANCE;
      HexDumper leftDumper = left.dumper();
      HexDumper rightDumper = right.dumper();
      HexDumper[] dumpers = new HexDumper[2];
      dumpers[0] = leftDumper;
      dumpers[1] = rightDumper;
      // The type is built from the left dumper, then the right one.
      this.type = new HexLookup((ByteList) model.build(CoreConfig.ofArray(dumpers)));
   }
}
