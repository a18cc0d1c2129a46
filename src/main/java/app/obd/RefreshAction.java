/*
 * Builds one table row per TimedPayload and appends it to the buffer shared with
 * DataTablePanel.refresh. The response entries are formatted by ValueFormatter2 using the
 * payload's tag and the payload itself. The row is labelled with the payload timestamp in seconds,
 * and apply returns the result of the append.
 */
package app.obd;

import java.io.Serializable;

public final class RefreshAction extends AbstractFunction implements Serializable {
   public final CacheLookup request;
   public final ByteList response;
   public final ObjectArrayBuffer buffer;
   public final LongObjectMap holder;

   public RefreshAction(DataTablePanel panel, CacheLookup request, ByteList response, ObjectArrayBuffer buffer, LongObjectMap holder) {
      super();
      this.request = request;
      this.response = response;
      this.buffer = buffer;
      this.holder = holder;
   }

   @Override
   public final Object apply(Object r) {
      TimedPayload payload = (TimedPayload) r;
      ValueNode tag = payload.tag;
      ServiceScope scope = ProtocolsHolder.INSTANCE;
      // Pairing each response entry with its index lets ValueFormatter2 place each value in its own
      // column.
      ByteList values = (ByteList) ((PairCombiner) ((PairCombiner) ((AbstractSeq) this.response)
              .toTypedArray(ProtocolsHolder.INSTANCE.loader))
              .mapValues(new NonNullPredicate5()))
              .combine((Listener) new ValueFormatter2(this, tag, payload), ProtocolsHolder.INSTANCE.loader);
      // Dividing by 1000.0 keeps the fraction: 2500 becomes 2.5 before formatDecimal3 turns it
      // into the row label.
      double seconds = payload.timestamp / 1000.0;
      return this.buffer.append(new NamedValue2(ValueFormatter.formatDecimal3(seconds), values));
   }
}
