/*
 * Function holding a source, a sink and an observer. When invoked with a ByteList, it hands each
 * element to a new ResponseHandler built around this subscriber and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ChannelSubscriber extends AbstractFunction implements Serializable {
   public final DeferredSequence source;
   public final ObjectArrayBuffer sink;
   public final BooleanHolder observer;

   public ChannelSubscriber(DeferredSequence source, ObjectArrayBuffer sink, BooleanHolder observer) {
      super();
      this.source = source;
      this.sink = sink;
      this.observer = observer;
   }

   @Override
   public final Object apply(Object it) {
      ((ByteList)it).forEach(new ResponseHandler(this));
      return Unit.INSTANCE;
   }
}
