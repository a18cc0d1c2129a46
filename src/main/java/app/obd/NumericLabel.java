/*
 * Turns a numeric value into the name of a 1-based entry of the source list. formatValue rounds
 * the value, looks up the entry through the function built from the source, and marks values that
 * have no entry with "?". evaluate maps the source with the protocol entry mapper, keeps the
 * non-null results and collects them into a new buffer.
 */
package app.obd;

// Label that shows a numeric value as the name of the matching entry.
public final class NumericLabel extends AbstractLabel {
   public final ByteList source;
   public final String label;

   public final Function entries;

   public NumericLabel(String label, ByteList source) {
      super();
      this.source = source;
      this.label = label;
      // The lookup function is built once here, so formatValue does not rebuild it on every call.
      this.entries = source.asFunction();
   }

   @Override
   public final ByteList evaluate(EvaluationContext q) {
      final ObjectArrayBuffer b = new ObjectArrayBuffer(16);
      ((FilterableView) source
         .map(ProtocolsHolder.INSTANCE.entryMapper))
         .withFilter(new NonNullCheck())
         .foreach(new Incrementer(b));
      return b;
   }

   @Override
   public final String formatValue(double value) {
      final long rounded = Math.round(value);
      String valueLabel;
      // Only a rounded value that fits in an int selects an entry
      if (((Long)rounded).intValue() == rounded) {
         // The index is shifted down by one, so 2.4 rounds to 2 and reads entry index 1. A missing
         // entry gives "?2.4".
         Option entry = (Option) entries.apply(Long.valueOf(rounded).intValue() - 1);
         if (!entry.isEmpty()) {
            valueLabel = (String) entry.get();
         } else {
            StringBuilder unknown = StringBuilders.newBuilder("?", 16);
            unknown.append(String.valueOf(Double.valueOf(value)));
            valueLabel = unknown.toString();
         }
      } else {
         StringBuilder unknown = StringBuilders.newBuilder("?", 16);
         unknown.append(String.valueOf(Double.valueOf(value)));
         valueLabel = unknown.toString();
      }
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      builder.append(String.valueOf(valueLabel));
      return StringAppender.appendString(label, builder);
   }
}
