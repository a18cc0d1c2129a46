/*
 * Maps a string value into a NamedUnitReading made from the captured subscriber's source value,
 * its target and that string. It pushes the reading into the subscriber's sink and returns the
 * result of that push.
 */
package app.obd;

import java.io.Serializable;

public final class ArkMappingFunction extends AbstractFunction implements Serializable {
   public final ListenerSubscriber source;

   public ArkMappingFunction(ListenerSubscriber source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      ListenerSubscriber subscriber;
      return (subscriber = this.source).sink.append(new NamedUnitReading(subscriber.source.client, subscriber.target, (String)value));
   }
}
