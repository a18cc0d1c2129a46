/*
 * Table model that turns one PID row into three display cells. The constructor builds three
 * localized headers; the middle header is the count and the label joined by ", ". fillRow looks at
 * the kind of the row's first value and reduces it to four parts: a flag, a presence text, a unit
 * text and a description. It then writes a status line and two config entries into target[0],
 * target[1] and target[2].
 */
package app.obd;

public final class ObdPidRowFormatter extends RowTableModel {
   public ObdPidRowFormatter() {
      ValueSource protocols = ProtocolsHolder.INSTANCE;
      Labels2 labels = Labels2.instance;
      String title = labels.current.title();
      StringBuilder builder = StringBuilders.create("", 16);
      builder.append(String.valueOf(labels.current.count()));
      builder.append(", ");
      builder.append(String.valueOf(labels.current.label()));
      String countAndLabel = builder.toString();
      String value = labels.current.value();
      String[] headers = new String[]{title, countAndLabel, value};
      super((ByteList) protocols.load(CoreConfig.ofArray(headers)));
   }

   @Override
   public final void fillRow(Object value, Object[] target) {
      Pair row = (Pair) value;
      Tuple4Value cells;
      if (row.first instanceof NamedValue) {
         NamedValue named = (NamedValue) row.first;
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
            String text = Labels2.instance.current.formatPair(range.firstAsInt(), range.secondAsInt());
            // When the second int is positive, the shown text gets three spaces in front; for (10,
            // 2) the first slot is the indented text. The second slot always keeps the unindented
            // text.
            String shown = range.secondAsInt() > 0 ? StringConcat.join(16, "   ", text) : text;
            texts = new Pair2(shown, text);
         }

         String first = (String) texts.getFirst();
         String second = (String) texts.secondValue();
         cells = new Tuple4Value(Boolean.TRUE, first, second, named.label);
      } else if (row.first instanceof LabeledValue && NoneValue.instance.equals(((LabeledValue) row.first).value)) {
         Labels2 labels = Labels2.instance;
         cells = new Tuple4Value(Boolean.FALSE, labels.current.prefix, labels.current.localize(((LabeledValue) row.first).label), labels.current.prefix);
      } else if (row.first instanceof LabeledValue && ((LabeledValue) row.first).value instanceof Description) {
         Description description = (Description) ((LabeledValue) row.first).value;
         Labels2 labels = Labels2.instance;
         cells = new Tuple4Value(Boolean.FALSE, labels.current.prefix, labels.current.localize(((LabeledValue) row.first).label), description.value);
      } else if (row.first instanceof ServiceId) {
         ServiceId serviceId = (ServiceId) row.first;
         String dot = ".";
         int count = serviceId.count;
         StringBuilder builder = StringBuilders.create("", 16);
         int index = 0;
         // One dot for each step of the inclusive range 0..count.
         IntStepRange range = new IntStepRange(0, count, 1);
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
         cells = new Tuple4Value(Boolean.FALSE, dots, Labels2.instance.current.emptyText(), dots);
      } else if (row.first instanceof SingleValueTuple2) {
         SingleValueTuple2 single = (SingleValueTuple2) row.first;
         Labels2 labels = Labels2.instance;
         cells = new Tuple4Value(Boolean.FALSE, labels.current.prefix, labels.current.localize(single.value), single.value);
      } else {
         // Any other kind of value yields blank cells with the flag off.
         cells = new Tuple4Value(Boolean.FALSE, " ", Labels2.instance.current.blank, " ");
      }

      boolean flag = NumberUtils.toBoolean(cells.first);
      String presence = (String) cells.second;
      String unit = (String) cells.third;
      String description = (String) cells.fourth;
      // The flag is true only in the NamedValue branch, and all three cells take that same flag.
      target[0] = new StatusLine(row.key, flag);
      target[1] = new ConfigEntry(presence, unit, flag);
      target[2] = new ConfigEntry(description, description, flag);
   }
}
