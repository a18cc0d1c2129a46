/*
 * Writes the source map's full entry count, then passes every entry through a guarded conditional
 * mapper into a ResultHandler on the same writer. The synchronized method keeps concurrent writes
 * from interleaving.
 */
package app.obd;

public final class Connector {
  public final ChainedHashMap source;
  
  public final RandomHolder subscribers;
  
  public final synchronized void subscribe(BufferedByteWriter out) {
      out.writeInt(this.source.size);
      this.source.forEach(new EntryVisitor(new EntryReader(this.source, new NotNullFunction()), new ResultHandler(out)));
  }
  
  public Connector(ChainedHashMap source) {
    this.source = source;
      this.subscribers = new RandomHolder();
  }
}
