/*
 * Computes the ratio of two number sources for one input and describes it in English and Russian
 * as the two labels joined by a slash, a speed unit, and the ratio in parentheses. The unit holder
 * built from both sources' dumpers is what emptyResult returns.
 */
package app.obd;

public final class RatioFunction2 extends AbstractQuery {
   public final SourceValues unit;
   public final FormattedNumberSource numerator;
   public final FormattedNumberSource denominator;

   public RatioFunction2(FormattedNumberSource numerator, FormattedNumberSource denominator) {
      super(CommonLabels.INSTANCE.EMPTY);
      this.numerator = numerator;
      this.denominator = denominator;
      this.unit = new SourceValues(
         (ByteList)ProtocolsHolder.INSTANCE
            .listOf(CoreConfig.ofArray(new HexDumper[]{numerator.emptyResult(), denominator.emptyResult()}))
      );
   }

   @Override
   public final Option compute(KeyedBytes input) {
      Option value = this.numerator.evaluate(input);
      // A missing numerator or denominator counts as 0.0.
      double numeratorNumber = NumberUtils.toDouble(!value.isEmpty() ? value.get() : Double.valueOf(0.0));
      value = this.denominator.evaluate(input);
      double denominatorNumber = NumberUtils.toDouble(!value.isEmpty() ? value.get() : Double.valueOf(0.0));

      String ratio;
      // A zero or missing denominator shows "-" instead of an infinite or undefined quotient.
      if (denominatorNumber == 0.0) {
         ratio = "-";
      } else {
         // For 3000 over 1500 the value passed to the formatter is 2.0.
         ratio = ValueFormatter.formatDecimal3(numeratorNumber / denominatorNumber);
      }

      value = this.numerator.compute(input);
      LocalizedText label = ((LocalizedText)(!value.isEmpty() ? value.get() : CommonLabels.INSTANCE.DASH)).suffixed("/");
      value = this.denominator.compute(input);
      // Missing labels become a dash, giving for example A/- followed by a space.
      label = label.concat((LocalizedText)(!value.isEmpty() ? value.get() : CommonLabels.INSTANCE.DASH)).suffixed(" ");
      UnitDefs units = UnitDefs.INSTANCE;
      // Each language half of the label gets its own unit text, English "rpm" and the Russian
      // equivalent.
      String english = BuilderConcat.concat(label.first, StringBuilders.create("", 16), "rpm");
      String russian = BuilderConcat.concat(label.second, StringBuilders.create("", 16), "об/мин");
      String englishPrefix = BuilderConcat.concat(16, "", english, " (");
      String russianPrefix = BuilderConcat.concat(16, "", russian, " (");
      StringBuilder englishText = new StringBuilder(0 + 16).append("");
      englishText.append(englishPrefix);
      englishText.append(String.valueOf(ratio));
      String first = englishText.toString();
      StringBuilder russianText = new StringBuilder(0 + 16).append("");
      russianText.append(russianPrefix);
      russianText.append(String.valueOf(ratio));
      // The opening parenthesis, the ratio and the closing parenthesis are added for both
      // languages, so a zero denominator yields "(-)".
      LocalizedText localizedText = new LocalizedText(first, russianText.toString()).suffixed(")");
      return new Description(localizedText);
   }

   @Override
   public final HexDumper emptyResult() {
      return this.unit;
   }
}
