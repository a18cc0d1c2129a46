/*
 * Table model that turns one PID row into three display cells. The constructor builds three
 * localized headers; the middle header is the count and the label joined by ", ". fillRow looks at
 * the kind of the row's state (its second value; the first is the module) and reduces it to four
 * parts: a flag, a presence text, a unit text and a description. It then writes a status line and
 * two config entries into target[0], target[1] and target[2].
 */
package app.obd;

public final class ObdPidRowFormatter extends RowTableModel {
   public ObdPidRowFormatter() {
      super((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(headers())));
   }

   // The three column headers: Target, "Status, DTC" and Control module.
   private static String[] headers() {
      Labels2 labels = Labels2.instance;
      String title = labels.current.getTargetText();
      StringBuilder builder = StringBuilders.create("", 16);
      builder.append(String.valueOf(labels.current.getStatusText()));
      builder.append(", ");
      builder.append(String.valueOf(labels.current.getDtcText()));
      String countAndLabel = builder.toString();
      String value = labels.current.getControlModuleText();
      return new String[]{title, countAndLabel, value};
   }

   @Override
   public final void fillRow(Object value, Object[] target) {
      Pair row = (Pair) value;
      Tuple4Value cells;
      if (row.second instanceof NamedValue) {
         NamedValue named = (NamedValue) row.second;
         AbstractCodec codec = named.value;
         Pair2 texts;
         if (codec instanceof LeftValue) {
            LeftValue left = (LeftValue) codec;
            texts = new Pair2(left.value, left.value);
         } else {
            // Only a Left or a non-null Right is handled here. Anything else, including a Right
            // holding null, throws LookupException.
            if (!(codec instanceof EitherRight) || ((EitherRight) codec).value == null) {
               throw new LookupException(codec);
            }

            Pair2 range = (Pair2) ((EitherRight) codec).value;
            // The Right holds an int pair, which Labels2 formats into one text.
            String text = Labels2.instance.current.formatDtcCount(range.firstAsInt(), range.secondAsInt());
            // When the second int is positive, the shown text gets three spaces in front; for (10,
            // 2) the first slot is the indented text. The second slot always keeps the unindented
            // text.
            String shown = range.secondAsInt() > 0 ? StringJoin2.join(16, "   ", text) : text;
            texts = new Pair2(shown, text);
         }

         String first = (String) texts.getFirst();
         String second = (String) texts.getSecond();
         cells = new Tuple4Value(Boolean.TRUE, first, second, named.label);
      } else if (row.second instanceof LabeledValue && NoneValue.instance.equals(((LabeledValue) row.second).value)) {
         Labels2 labels = Labels2.instance;
         cells = new Tuple4Value(Boolean.FALSE, labels.current.dashesText, labels.current.formatNotDetected(((LabeledValue) row.second).label), labels.current.dashesText);
      } else if (row.second instanceof LabeledValue && ((LabeledValue) row.second).value instanceof Description) {
         Description description = (Description) ((LabeledValue) row.second).value;
         Labels2 labels = Labels2.instance;
         cells = new Tuple4Value(Boolean.FALSE, labels.current.dashesText, labels.current.formatNotDetected(((LabeledValue) row.second).label), description.value);
      } else if (row.second instanceof ServiceId) {
         ServiceId serviceId = (ServiceId) row.second;
         String dot = ".";
         int count = serviceId.code;
         StringBuilder builder = StringBuilders.create("", 16);
         int index = 0;
         // One dot for each step of the inclusive range 0..count.
         IntTriple range = new IntTriple(0, count, 1);
         // For example, count 2 appends a dot at 0, 1 and 2, which gives "...". That string fills
         // both the presence slot and the description slot.
         if (!range.empty) {
            while (true) {
               builder.append(dot);
               if (index == range.last) {
                  break;
               }

               index += range.step;
            }
         }

         String dots = builder.toString();
         cells = new Tuple4Value(Boolean.FALSE, dots, Labels2.instance.current.getSearchingDialogText(), dots);
      } else if (row.second instanceof SingleValueTuple2) {
         SingleValueTuple2 single = (SingleValueTuple2) row.second;
         Labels2 labels = Labels2.instance;
         cells = new Tuple4Value(Boolean.FALSE, labels.current.dashesText, labels.current.formatNotDetected(single.value), single.value);
      } else {
         // Any other kind of value yields blank cells with the flag off.
         cells = new Tuple4Value(Boolean.FALSE, " ", Labels2.instance.current.toFindText, " ");
      }

      boolean flag = NumberUtils.toBoolean(cells.first);
      String presence = (String) cells.second;
      String unit = (String) cells.third;
      String description = (String) cells.fourth;
      // The flag is true only in the NamedValue branch, and all three cells take that same flag.
      target[0] = new StatusLine((EngineDescriptor) row.first, flag);
      target[1] = new ConfigEntry(presence, unit, flag);
      target[2] = new ConfigEntry(description, description, flag);
   }
}
