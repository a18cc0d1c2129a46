/*
 * Predicate over ValueItem values that is true when the item's node is contained in the stored
 * set; the worker passed to the constructor is not kept.
 */
package app.obd;

import java.io.Serializable;

public final class SetFilter extends AbstractFunction implements Serializable {
   public final SerialProtocol set;

   public SetFilter(PollWorker worker, SerialProtocol set) {
      this.set = set;
   }

   @Override
   public final Object apply(Object value) {
      ValueItem item = (ValueItem) value;
      SerialProtocol set = this.set;
      ValueNode node = item.getNode();
      // The set must actually be an AbstractSetBase, or this cast throws ClassCastException.
      return ((AbstractSetBase) set).contains(node);
   }
}
