/*
 * Adds list entries for one port name, using four shared collections. A name gets a regular entry
 * when StateFlag is ready (Debug: "FTDI also as serial port") or the keys map (FTDI cables by
 * COM port) does not hold it. That entry is an AutoInitOpener
 * labelled with the localized Bluetooth text when source has a label for it, and otherwise a
 * DataSource described from the values map. A name in keys also gets a codec entry, so with the
 * flag ready it appears twice.
 */
package app.obd;

import java.io.Serializable;

public final class DataPointUpdater extends AbstractFunction implements Serializable {
   public final ObjectArrayBuffer output;
   public final ChainedHashMap values;
   public final FontHints source;
   public final ChainedHashMap keys;

   @Override
   public final Object apply(Object p1) {
      String param = (String)p1;
      // With the flag off, names that have a key entry skip the regular entry and get only the
      // codec entry below.
      if (StateFlag.instance.ready || !this.keys.contains(param)) {
         SerialPortOpener opener = new SerialPortOpener(param);
         Option label = this.source.get(param);
         if (label instanceof Description) {
            Description found = (Description)label;
            // The label is the localized Bluetooth caption, a space, then the found value, for
            // example "Bluetooth MyAdapter".
            String text = "" + Labels2.INSTANCE.localize(Bluetooth.INSTANCE.label) + " " + found.value;
            this.output.append(new AutoInitOpener(param, param, text, NoneValue.INSTANCE, opener));
         } else {
            NoneValue none = NoneValue.INSTANCE;
            // source.get must yield either Description or NoneValue; anything else throws
            // LookupException.
            if (!none.equals(label)) {
               throw new LookupException(label);
            }

            Option described = this.values.get(param);
            String description;
            if (described instanceof Description) {
               ParameterDescriptor2 descriptor = (ParameterDescriptor2)((Description)described).value;
               description = Labels2.INSTANCE.localize(descriptor.describe());
            } else {
               // Names with no descriptor get an empty description rather than being skipped.
               description = "";
            }

            this.output.append(new DataSource(new Description(param), param, description, none, LowPriorityMarker.INSTANCE, opener));
         }
      }

      Option key = this.keys.get(param);
      if (!key.isEmpty()) {
         FtdiDeviceInfo entry = (FtdiDeviceInfo)key.get();
         this.output.append(SerialPortFrameCodec.create(entry));
      }

      return Unit.INSTANCE;
   }

   public DataPointUpdater(ObjectArrayBuffer output, ChainedHashMap values, FontHints source, ChainedHashMap keys) {
      this.output = output;
      this.values = values;
      this.source = source;
      this.keys = keys;
   }
}
