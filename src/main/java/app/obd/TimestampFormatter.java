/*
 * Writes one payload's export line. It maps the tag and item through a LabelFormatter over the
 * relative formatter, encodes a time string chosen by the timePrefs setting, and passes the result
 * to the export target.
 */
package app.obd;

import java.io.Serializable;
import java.util.Date;

public final class TimestampFormatter extends AbstractFunction implements Serializable {
   public final ReadingRecord timeBase;
   public final CacheLookup offset;
   public final ByteList relativeFormatter;
   public final ExportTarget exportTarget;

   public TimestampFormatter(
      ReadingRecord timeBase, CacheLookup offset, ByteList relativeFormatter, ExportTarget exportTarget
   ) {
      this.timeBase = timeBase;
      this.offset = offset;
      this.relativeFormatter = relativeFormatter;
      this.exportTarget = exportTarget;
   }

   public Object apply(Object arg) {
      TimedPayload item = (TimedPayload)arg;
      ServiceScope scope = ProtocolsHolder.INSTANCE;
      ValueNode id = item.tag;
      ByteList tsBytes = (ByteList)this.relativeFormatter.mapWith(new LabelFormatter(this, id, item), scope.loader);
      Prefs prefs = Prefs.INSTANCE;
      long dayStart = this.timeBase.startTime;
      long ts = item.timestamp;
      String timeStr;
      // Setting 1 prints startTime plus the item timestamp as a number, 2 gives that sum to
      // isoFormat as a millisecond Date, and any other value prints the item timestamp alone; e.g.
      // start 1000, ts 250 gives 1250 or 250.
      switch (NumberUtils.toInt(prefs.timePrefs.value)) {
         case 1:
            timeStr = Long.valueOf(dayStart + ts).toString();
            break;
         case 2:
            timeStr = prefs.isoFormat.format(new Date(dayStart + ts));
            break;
         default:
            timeStr = Long.valueOf(ts).toString();
      }
      return this.exportTarget.write((ByteList)tsBytes.encode(timeStr, scope.loader));
   }
}
