package app.obd;

import java.io.Serializable;

/**
 * groupBy's step: puts each element into the builder of its key (f applied to the element),
 * making a new builder of the owner's kind the first time a key is seen.
 */
public final class GroupingConsumer extends AbstractFunction implements Serializable {
   public final AbstractSequence owner;
   public final ChainedHashMap groups;
   public final AbstractFunction keyOf;

   public GroupingConsumer(AbstractSequence owner, ChainedHashMap groups, AbstractFunction keyOf) {
      super();
      this.owner = owner;
      this.groups = groups;
      this.keyOf = keyOf;
   }

   @Override
   public final Object apply(Object elem) {
      Object key = this.keyOf.apply(elem);
      Option found = this.groups.get(key);
      ItemSink group;
      if (found.isEmpty()) {
         group = this.owner.newSink();
         this.groups.put(key, group);
      } else {
         group = (ItemSink) found.get();
      }
      return group.withValue(elem);
   }
}
