/*
 * A predicate that is true when an answer's unit equals the temperature unit from UnitDefs or,
 * failing that, a °F text. A null unit gives false.
 */
package app.obd;

import java.io.Serializable;

public final class FahrenheitCheck extends AbstractFunction implements Serializable {
   @Override
   public final Object apply(Object answer) {
      LocalizedText unit = ((AnswerRecord)answer).kind.primary;
      LocalizedText expected = UnitDefs.celsius();
      boolean matches;
      if (unit == null || !unit.equals(expected)) {
         LocalizedText fahrenheit = new LocalizedText("\u00b0F", "\u00b0F");
         matches = unit != null && unit.equals(fahrenheit);
      } else {
         matches = true;
      }
      return matches;
   }
}
