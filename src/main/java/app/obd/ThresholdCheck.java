/*
 * Function applied to each AnswerRecord that adds a display row to sink.entries when it has
 * something to show. The record needs an answer label, and its kind must convert the packet held
 * as key's second value. The row combines that label, the converted value and whether the
 * kind's bytes ever changed in formatter. An empty answer or a failed conversion adds nothing.
 * Unit.INSTANCE is always returned.
 */
package app.obd;

import java.io.Serializable;

public final class ThresholdCheck extends AbstractFunction implements Serializable {
   public final ActionPairMapper sink;
   public final DeltaEncoder formatter;
   public final Pair2 key;

   @Override
   public final Object apply(Object it) {
      AnswerRecord record = (AnswerRecord)it;
      Option answer = record.answerOpt;
      if (answer.isEmpty()) {
         return Unit.INSTANCE;
      } else {
         LocalizedText name = (LocalizedText)answer.get();
         AbstractQuery kind = record.kind;
         Option converted = kind.computeConverted((KeyedBytes)this.key.getSecond());
         if (converted.isEmpty()) {
            return Unit.INSTANCE;
         } else {
            LocalizedText value = (LocalizedText)converted.get();
            this.sink.entries.add(new TaggedPair(name, value, kind.emptyResult().accepts(this.formatter)));
            return Unit.INSTANCE;
         }
      }
   }

   public ThresholdCheck(ActionPairMapper sink, DeltaEncoder formatter, Pair2 key) {
      this.sink = sink;
      this.formatter = formatter;
      this.key = key;
   }
}
