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
      (builder = BuilderUtil.create("", capacity)).append(String.valueOf(record.name));
      Option values;
      String suffix;
      // With a value present the text becomes "name [value]", for example "Speed [x]". Without one
      // it is just the name.
      if (!(values = record.values).isEmpty()) {
         suffix = TextUtil.surround((String) values.get(), BuilderUtil.create(" [", capacity), "]");
      } else {
         suffix = "";
      }
      builder.append(suffix);
      // Returns whatever the buffer's add returns.
      return buffer.add(new NamedEntry(name, builder.toString(), record.unit, new Description(record.label), new RecordSupplier(this, record)));
   }
}
