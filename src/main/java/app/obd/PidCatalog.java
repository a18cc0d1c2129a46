/*
 * Lazy flow over an EngineRefPair that answers per-PID queries through the ResultMapper's mapper.
 * sourceAt sends TaggedShort(pid, 0) and turns a PayloadBytes reply into rows. sourceFor sends a
 * Uint16Value and reports the reply as text, or None when the reply carries the same pid. Column
 * descriptors are six fixed labels, and lookupPath exposes BoundsTable's thresholds as an int
 * vector.
 */
package app.obd;

public final class PidCatalog extends AbstractLazyFlow {
   public final EngineRefPair source;
   public final ResultMapper repo;
   public final ByteList supportedPids;

   public PidCatalog(EngineRefPair source, ResultMapper repo) {
      super(FlowContext.INSTANCE, source);
      this.source = source;
      this.repo = repo;
      ProtocolsHolder factory = ProtocolsHolder.INSTANCE;
      Labels labels = Labels.instance;
      // supportedPids holds these six column labels, in the order state, code, text, symptoms, MI
      // lamp and test, not PID numbers.
      LocalizedText[] texts = new LocalizedText[6];
      texts[0] = labels.state;
      texts[1] = labels.code;
      texts[2] = labels.text;
      texts[3] = labels.symptoms;
      texts[4] = labels.miLamp;
      texts[5] = labels.test;
      this.supportedPids = (ByteList) factory.listOf(CoreConfig.ofArray(texts));
   }

   @Override
   public final Option sourceAt(int pid) {
      ResultMapper repo = this.repo;
      // Only a PayloadBytes response yields rows, each fetched by RowFetcher. Any other response
      // gives None.
      TaggedShort request = new TaggedShort(pid, (byte) 0);
      FrameCode response;
      if ((response = repo.mapper.transform(request)) instanceof PayloadBytes) {
         PayloadBytes value = (PayloadBytes) response;
         return new Description(((AbstractSequence) value.payload).map((Function) new RowFetcher(this, pid), (Loader) ProtocolsHolder.INSTANCE.loader));
      }
      return NoneValue.instance;
   }

   @Override
   public final Option sourceFor(int pid) {
      ResultMapper repo = this.repo;
      Uint16Value request = new Uint16Value(pid);
      FrameCode response;
      // A Uint16Value2 reply equal to pid gives None. Example: request 0x1234 answered with 0x1234
      // gives None, while 0x1235 falls through to the toString branch.
      if ((response = repo.mapper.transform(request)) instanceof Uint16Value2 && ((Uint16Value2) response).value == pid) {
         return NoneValue.instance;
      }
      if (response instanceof NegativeResponse) {
         NegativeResponse negative = (NegativeResponse) response;
         // A negative reply yields its error label; any other reply, a mismatched Uint16Value2
         // included, is shown through toString in both languages.
         return new Description(negative.errorInfo.label);
      }
      String text = response.toString();
      return new Description(new LocalizedText(text, text));
   }

   @Override
   public final IntArrayVector lookupPath() {
      int[] thresholds = BoundsTable.instance.thresholds;
      return CoreConfig.ofInts(thresholds);
   }

   @Override
   public final ByteList getDescriptors() {
      return this.supportedPids;
   }
}
