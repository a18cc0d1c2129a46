/*
 * Writes one (name, map) pair to the writer. It writes the name as a string, then the map's size,
 * and then passes a ByteSink bound to this handler to the map combined with a NotNullFunction.
 * Because the size comes before the entries, readers know how many follow. A null pair throws
 * LookupException.
 */
package app.obd;

import java.io.Serializable;

public final class SubscriptionHandler extends AbstractFunction implements Serializable {
   public final BufferedByteWriter writer;

   public SubscriptionHandler(BufferedByteWriter writer) {
      this.writer = writer;
   }

   @Override
   public final Object apply(Object value) {
      Pair2 entry;
      if ((entry = (Pair2)value) != null) {
         this.writer.writeString((String)entry.getFirst());
         this.writer.writeInt(((ChainedHashMap)entry.getSecond()).size);
         ((ChainedHashMap)entry.getSecond()).forEach(new EntryVisitor(new EntryReader((ChainedHashMap)entry.getSecond(), new NotNullFunction()), new ByteSink(this)));
         return Unit.INSTANCE;
      } else {
         throw new LookupException((Object)entry);
      }
   }
}
