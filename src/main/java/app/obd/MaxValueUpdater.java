/*
 * Handles one TimedPayload per call. It looks up the payload's tag in the shared ChainedHashMap
 * and stores the larger of the stored value and the payload's data length. It then passes the data
 * to the object that followUp returns for that tag, and returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class MaxValueUpdater extends AbstractFunction implements Serializable {
   public final ChainedHashMap valueStore;
   public final CacheLookup followUp;

   public MaxValueUpdater(ChainedHashMap valueStore, CacheLookup followUp) {
      this.valueStore = valueStore;
      this.followUp = followUp;
   }

   @Override
   public final Object apply(Object input) {
      TimedPayload payload = (TimedPayload) input;
      ValueNode tag = payload.tag;
      ChainedHashMap store = this.valueStore;
      Unit2 intOps = Unit2.INSTANCE;
      Option current = store.get(tag);
      Object previous;
      if (current instanceof Description) {
         previous = ((Description) current).value;
      } else {
         // A tag with no stored value counts as length 0, and any other lookup result raises
         // LookupException carrying that result.
         if (!NoneValue.instance.equals(current)) {
            throw new LookupException(current);
         }
         previous = 0;
      }
      int previousLength = NumberUtils.toInt(previous);
      int length = payload.data.length;
      intOps.getClass();
      // Remember the longest payload seen for this tag
      store.putPair(tag, Integer.valueOf(Math.max(previousLength, length)));
      this.followUp.lookup(payload.tag).applyDelta(payload.data);
      return Unit.INSTANCE;
   }
}
