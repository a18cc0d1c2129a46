/*
 * Builds a label such as "2nd+ (D4)" from four sources read against the same context. The third
 * query gives the main text, and the first query gives the gear text in brackets. The selector
 * flag decides whether a "D" gear shows as D4 or D5, and the speed source adds "+" at 50 or more.
 * Its empty result is a SourceValues over the four sources' empty results, built once in the
 * constructor.
 */
package app.obd;

public final class GearLabelFunction extends AbstractQuery {
   public final SourceValues type;
   public final AbstractQuery first;
   public final AbstractEmptyMapper selector;
   public final AbstractQuery third;
   public final FormattedNumberSource speedSource;

   @Override
   public final Option compute(KeyedBytes context) {
      Option flagValue;
      // An empty selector result counts as false, so a "D" gear then shows as D5.
      boolean flag = NumberUtils.toBoolean(!(flagValue = this.selector.readEmpty(context)).isEmpty() ? flagValue.get() : Boolean.FALSE);
      Option firstValue;
      Option gearOption;
      if (!(firstValue = this.first.compute(context)).isEmpty()) {
         // Only the short text of the first query's label becomes the gear text; an empty result
         // falls back to "-" below.
         gearOption = new Description(((LocalizedText) firstValue.get()).shortText);
      } else {
         gearOption = NoneValue.INSTANCE;
      }

      String gearText = (String) (!gearOption.isEmpty() ? gearOption.get() : "-");
      if ("D".equals(gearText)) {
         // Example: gear "D" with the flag true gives "D4" and with it false gives "D5"; any other
         // gear text passes unchanged.
         gearText = flag ? "D4" : "D5";
      }

      Option speed;
      String suffix;
      // The suffix needs a Description from the speed source; any other Option, or a value under
      // 50.0, gives no suffix. Example: 49.9 gives "", 50.0 gives "+".
      if ((speed = this.speedSource.evaluate(context)) instanceof Description && NumberUtils.toDouble(((Description) speed).value) >= 50.0) {
         suffix = "+";
      } else {
         suffix = "";
      }

      Option thirdValue;
      // Example: third text "2nd", speed 60 and gear "3" give "2nd+ (3)"; an empty third query
      // uses the common dash label instead.
      return new Description(((LocalizedText) (!(thirdValue = this.third.compute(context)).isEmpty() ? thirdValue.get() : CommonLabels.INSTANCE.DASH))
            .suffixed(suffix).suffixed(" (").suffixed(gearText).suffixed(")"));
   }

   @Override
   public final HexDumper emptyResult() {
      return this.type;
   }

   public GearLabelFunction(AbstractQuery first, AbstractEmptyMapper selector, AbstractQuery third, FormattedNumberSource speedSource) {
      super(CommonLabels.INSTANCE.EMPTY);
      this.first = first;
      this.selector = selector;
      this.third = third;
      this.speedSource = speedSource;
      ProtocolsHolder model = ProtocolsHolder.INSTANCE;
      HexDumper selectorDumper = selector.emptyResult();
      HexDumper speedDumper = speedSource.emptyResult();
      HexDumper firstDumper = first.emptyResult();
      HexDumper thirdDumper = third.emptyResult();
      HexDumper[] dumpers = new HexDumper[4];
      dumpers[0] = selectorDumper;
      dumpers[1] = speedDumper;
      dumpers[2] = firstDumper;
      dumpers[3] = thirdDumper;
      // The dumpers go in the order selector, speed, first, third, which is not the constructor's
      // parameter order.
      this.type = new SourceValues((ByteList) model.listOf(CoreConfig.ofArray(dumpers)));
   }
}
