/*
 * Function that writes one pair to an OutputSink. It writes the first element as a string, then
 * the size of the second. It then runs the second through combineWith(new Collector()) and forEach
 * with a ResultWriter bound to this writer, and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class SequenceWriter extends AbstractFunction implements Serializable {
    public final OutputSink writer;

    public SequenceWriter(OutputSink writer) {
       super();
       this.writer = writer;
    }

    @Override
    public final Object apply(Object input) {
      Pair2 tuple = (Pair2)input;
      if (tuple != null) {
         OutputSink col = this.writer;
         col.write((String)tuple.getFirst());
         col.writeInt(((CollectionView)tuple.getSecond()).size());
         ((FilterableSeries)tuple.getSecond()).combineWith(new Collector()).forEach(new ResultWriter(this));
         return Unit.INSTANCE;
      }
      // A null input writes nothing and raises LookupException instead.
      throw new LookupException(tuple);
   }
}
