/*
 * Appends one line per key to the shared TextBuffer and returns that same buffer. The line holds
 * the key and ": ", then the key's DumpEntry values, arranged by pairCombiner with
 * NaturalOrder.thenComparing(ValueExtractor4), mapped by KeyFunction and joined with ", ", then a
 * newline.
 */
package app.obd;

import java.io.Serializable;

public final class DumpWriter extends AbstractFunction implements Serializable {
   public final TextBuffer sink;
   public final SourceMap source;

   public DumpWriter(TextBuffer sink, SourceMap source) {
      this.sink = sink;
      this.source = source;
   }

   @Override
   public final Object apply(Object o) {
      String key = (String) o;
      TextBuffer sink = this.sink;
      String header = TextUtil.surround(key, BuilderUtil.create("", 16), ": ");
      sink.builder.append(header);
      // The lookup result must be a DumpEntry; any other value fails the cast before anything
      // beyond the header is written.
      ByteList values = ((DumpEntry) this.source.lookup.apply((Object) key)).getValues();
      ValueExtractor4 extractor = new ValueExtractor4();
      NaturalOrder order = NaturalOrder.INSTANCE;
      String joined = ((TextSeq) ((MappableSeq) SeqOps.pairCombiner((AbstractSeq) values, order.thenComparing(extractor))).combine((Function) new KeyFunction(), (Loader) ProtocolsHolder.INSTANCE.loader)).unitLabel(", ");
      this.sink.builder.append(joined);
      TextBuffer result = this.sink;
      result.builder.append("\n");
      return result;
   }
}
