/*
 * Turns one ParameterRecord into a KeyedRecord row carrying a "min .. max" range string and adds
 * it to one of the three buffers of the wrapping ListProcessor. apply reads availability from the
 * record's source and the minimum and maximum for the record's code from the MinMaxTracker in the
 * extractor pair. Whether the record has derived values and whether it is active decide which
 * buffer gets the row.
 */
package app.obd;

import java.io.Serializable;

public final class RowFormatter2 extends AbstractFunction implements Serializable {
   public final Pair2 extractor;
   public final ValueNode mapper;
   public final ListProcessor wrapper;

   public RowFormatter2(ListProcessor wrapper, ValueNode mapper, Pair2 extractor) {
      this.wrapper = wrapper;
      this.mapper = mapper;
      this.extractor = extractor;
   }

   @Override
   public final Object apply(Object value) {
      ParameterRecord param = (ParameterRecord) value;
      // Availability is looked up by the key of the KeyedBytes held as the pair's second element,
      // and the result is stored in every row produced below.
      boolean available = param.source.emptyResult().accepts(((KeyedBytes) this.extractor.getSecond()).key);
      // In ordered mode an unavailable parameter produces no row at all and UnitValue is returned
      // instead.
      if (this.wrapper.ordered && !available) {
         return UnitValue.INSTANCE;
      }

      Option minValue = ((MinMaxTracker) this.extractor.getFirst()).minByKey.lookup(param.code);
      String minStr;
      if (!minValue.isEmpty()) {
         double min = NumberUtils.toDouble(minValue.get());
         minStr = ValueFormatter.formatDecimal3(min);
      } else {
         minStr = "-";
      }

      Option maxValue = ((MinMaxTracker) this.extractor.getFirst()).maxByKey.lookup(param.code);
      String maxStr;
      if (!maxValue.isEmpty()) {
         double max = NumberUtils.toDouble(maxValue.get());
         maxStr = ValueFormatter.formatDecimal3(max);
      } else {
         maxStr = "-";
      }

      // Equal texts collapse to one value, so min and max texts "a" and "a" give "a". Different
      // texts give "a .. b", and a missing side shows as "-", so a record with only a maximum
      // gives "- .. " followed by that maximum.
      String range = minStr;
      if (minStr == null ? maxStr != null : !minStr.equals(maxStr)) {
         StringBuilder builder = StringBuilders.newBuilder("", 16);
         builder.append(String.valueOf(minStr));
         builder.append(" .. ");
         builder.append(String.valueOf(maxStr));
         range = builder.toString();
      }

      // Routing: with no derived values the row goes to third, with the "? " mark when inactive
      // and unchanged when active. With derived values it goes to second when active and to first
      // otherwise.
      boolean derivedEmpty = param.derived.isEmpty();
      boolean active = param.active;
      if (derivedEmpty && !active) {
         ObjectArrayBuffer third = this.wrapper.third;
         ValueNode mapper = this.mapper;
         LocalizedText label = param.label;
         // unconfirmed parameters are marked with a leading "? "
         StringBuilder firstBuilder = StringBuilders.newBuilder("? ", 16);
         String first = StringAppender.appendString(label.en, firstBuilder);
         StringBuilder secondBuilder = StringBuilders.newBuilder("? ", 16);
         LocalizedText marked = new LocalizedText(first, StringAppender.appendString(label.ru, secondBuilder));
         // A new record is built with the marked label, leaving the caller's record and its label
         // unchanged.
         ParameterRecord copy = new ParameterRecord(param.code, marked, param.value, param.source, param.active, param.context);
         return third.add(new KeyedRecord(mapper, copy, range, available));
      }

      if (derivedEmpty && true == active) {
         return this.wrapper.third.add(new KeyedRecord(this.mapper, param, range, available));
      }

      ListProcessor splitter = this.wrapper;
      if (true == active) {
         return splitter.second.add(new KeyedRecord(this.mapper, param, range, available));
      }

      return splitter.first.add(new KeyedRecord(this.mapper, param, range, available));
   }
}
