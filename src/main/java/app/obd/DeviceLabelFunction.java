/*
 * Turns a device address into a display record and appends it to a shared output buffer, adding
 * the label found in a lookup map when there is one.
 */
package app.obd;

import java.io.Serializable;

public final class DeviceLabelFunction extends AbstractFunction implements Serializable {
   public final ObjectArrayBuffer $output;
   public final ChainedHashMap $labels;

   @Override
   public final Object apply(Object $p1) {
      String address = (String)$p1;
      Option label = $labels.get(address);
      // A found label becomes " [label]"; a missing label becomes the empty string.
      String labelText = label.isEmpty() ? "" : BuilderConcat.concat((String)label.get(), StringBuilders.newBuilder(" [", 16), "]");
      // The label text goes after "Bluetooth", so an address labelled Car gives "Bluetooth [Car]",
      // and an unlabelled one gives "Bluetooth".
      String text = new StringInterpolation(CoreConfig.ofArray(new String[]{"Bluetooth", ""})).interpolate(CoreConfig.toPayload(new Object[]{labelText}));
      // The same text fills both text fields, and the last field is always NoneValue. The result
      // is whatever append returns.
      return $output.append(new Record(address, text, text, NoneValue.instance));
   }

   public DeviceLabelFunction(final ObjectArrayBuffer $output, final ChainedHashMap $labels) {
      this.$output = $output;
      this.$labels = $labels;
   }
}
