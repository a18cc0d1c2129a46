/*
 * Function adapter that converts a numeric input to int and asks the wrapped transport to create
 * the channel at that index.
 */
package app.obd;

import java.io.Serializable;

public final class ResponseSource extends AbstractFunction implements Serializable {
   public final AbstractTransport indexer;

   public ResponseSource(AbstractTransport indexer) {
      super();
      this.indexer = indexer;
   }

   @Override
   public final Object apply(Object input) {
      int index = NumberUtils.toInt(input);
      return this.indexer.createChannel(index);
   }
}
