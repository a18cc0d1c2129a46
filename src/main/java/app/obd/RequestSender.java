/*
 * Turns a Record into a DataSource whose opener is a LinuxSerialOpener for the record's name, adds
 * it to the buffer and returns add's result.
 */
package app.obd;

import java.io.Serializable;

public final class RequestSender extends AbstractFunction implements Serializable {
   public final ObjectArrayBuffer buffer;

   public RequestSender(ObjectArrayBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public final Object apply(Object o) {
      Record record = (Record) o;
      ObjectArrayBuffer buffer = this.buffer;
      String name = record.name;
      int capacity = 16;
      StringBuilder builder;
      (builder = StringBuilders.newBuilder("", capacity)).append(String.valueOf(record.name));
      Option values;
      String suffix;
      // A non-empty values option appends " [value]". Example: name "port" with value "x" gives
      // "port [x]", and without a value gives plain "port".
      if (!(values = record.values).isEmpty()) {
         suffix = BuilderConcat.concat((String) values.get(), StringBuilders.newBuilder(" [", capacity), "]");
      } else {
         suffix = "";
      }
      builder.append(suffix);
      return buffer.add(new DataSource(new Description(name), builder.toString(), record.unit, new Description(record.label), LowPriorityMarker.INSTANCE, new LinuxSerialOpener(name)));
   }
}
