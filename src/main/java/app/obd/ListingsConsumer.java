/*
 * Writes a received EngineDescriptor's describe() text to the sink's writer and returns Unit; any
 * other input type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class ListingsConsumer extends AbstractFunction implements Serializable {
  public final ResultHandler sink;
  @Override
  public Object apply(final Object power) {
    final EngineDescriptor protocol = (EngineDescriptor)power;
    sink.writer.write(protocol.describe());
    return Unit.instance;
  }
  public ListingsConsumer(final ResultHandler sink) {this.sink = sink;}
}
