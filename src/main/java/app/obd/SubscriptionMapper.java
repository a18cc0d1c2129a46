/*
 * Maps an id to a ValueCollection through source.getRange(), then subscribes a DelegatingFunction5
 * wrapping this mapper to that collection's nodes; always returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class SubscriptionMapper extends AbstractFunction implements Serializable {
   public final IndexedSequence source;
   public final Function listener;

   public SubscriptionMapper(IndexedSequence source, Function listener) {
      this.source = source;
      this.listener = listener;
   }

   @Override
   public final Object apply(Object id) {
      ((ValueCollection)this.source.getRange().apply(id)).getNodes().addAll(new DelegatingFunction5(this));
      return Unit.INSTANCE;
   }
}
