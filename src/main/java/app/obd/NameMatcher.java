/*
 * Predicate over AnswerRecord values that is true only when the record kind's primary text is
 * non-null and equals the stored name.
 */
package app.obd;

import java.io.Serializable;

public final class NameMatcher extends AbstractFunction implements Serializable {
   public final LocalizedText name;

   @Override
   public final Object apply(Object value) {
      LocalizedText recordName = ((AnswerRecord) value).kind.primary;
      LocalizedText name = this.name;
      // Checking the record's text for null lets a record without a primary text give false
      // instead of throwing.
      return recordName != null && recordName.equals(name);
   }

   public NameMatcher(LocalizedText name) {
      super();
      this.name = name;
   }
}
