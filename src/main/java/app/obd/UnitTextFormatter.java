/*
 * Chart scale that labels a value as ValueFormatter.formatDecimal3 output followed by the unit,
 * and builds tick labels by handing TickCalculator a mapper over itself.
 */
package app.obd;

public final class UnitTextFormatter extends ChartScale {
   public final String unit;

   public UnitTextFormatter(String unit) {
      this.unit = unit;
   }

   @Override
   public String format(double value) {
      StringBuilder sb = StringBuilders.create("", 16);
      ValueFormatter.instance.getClass();
      String num = String.valueOf(ValueFormatter.formatDecimal3(value));
      sb.append(num);
      // No space is inserted between number and unit, so any spacing must be part of the unit
      // string.
      return StringAppender.appendString(this.unit, sb);
   }

   @Override
   public ByteList toNode(LinearScale node) {
      DecimalToStringMapper mapper = new DecimalToStringMapper(this);
      TickCalculator.instance.getClass();
      return TickCalculator.computeTicks(node, mapper);
   }
}
