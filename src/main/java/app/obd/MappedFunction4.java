/*
 * Turns a ByteList into a value. It creates a fresh sink from source, adds the list to it as a
 * CollectionView, and returns the sink's value.
 */
package app.obd;

import java.io.Serializable;

public final class MappedFunction4 extends AbstractFunction implements Serializable {
  public final Sequence source;
  @Override
  public Object apply(final Object o) {
    final ByteList bytes = (ByteList)o;
    final ItemSink sink = source.createSink();
    sink.addListener((CollectionView)bytes);
    return sink.getValue();
  }
  public MappedFunction4(final Sequence source) {this.source = source;}
}
