/*
 * Tests whether an item's tag is in a set.
 */
package app.obd;

import java.io.Serializable;

/**
 * Throws ClassCastException on any item that is not a TimedPayload; membership is decided by the
 * set's own contains method.
 */
public final class TagSetFilter extends AbstractFunction implements Serializable {
   public final SerialProtocol set;

   public TagSetFilter(SerialProtocol protocol) {
      this.set = protocol;
   }

   @Override
   public final Object apply(Object item) {
      TimedPayload payload = (TimedPayload) item;
      SerialProtocol set = this.set;
      ValueNode tag = payload.tag;
      return set.contains(tag);
   }
}
