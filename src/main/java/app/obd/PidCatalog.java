package app.obd;

public final class PidCatalog extends AbstractLazyFlow {
   public final EngineRefPair source;
   public final ResultMapper repo;
   public final ByteList supportedPids;

   public PidCatalog(EngineRefPair source, ResultMapper repo) {
      super(Defaults.INSTANCE.value, source);
      this.source = source;
      this.repo = repo;
      SeqFactory factory = ProtocolsHolder.INSTANCE;
      Labels labels = Labels.INSTANCE;
      LocalizedText[] texts = new LocalizedText[6];
      // This order sets the column order of the supported entries: state, code, text, symptoms,
      // MIL lamp, test.
      texts[0] = labels.state;
      texts[1] = labels.code;
      texts[2] = labels.text;
      texts[3] = labels.symptoms;
      texts[4] = labels.milLamp;
      texts[5] = labels.test;
      this.supportedPids = (ByteList) factory.build(CoreConfig.ofArray(texts));
   }

   @Override
   public final Option sourceAt(int pid) {
      ResultMapper repo = this.repo;
      // Only a ValueCode response yields rows, each fetched by RowFetcher. Any other response
      // gives None.
      PidRequest request = new PidRequest(pid, (byte) 0);
      FrameCode response;
      if ((response = repo.client.call(request)) instanceof ValueCode) {
         ValueCode value = (ValueCode) response;
         return new Description(value.provider.map((Function) new RowFetcher(this, pid), (Loader) ProtocolsHolder.INSTANCE.loader));
      }
      return NoneValue.instance;
   }

   @Override
   public final Option sourceFor(int pid) {
      ResultMapper repo = this.repo;
      Uint16Value request = new Uint16Value(pid);
      FrameCode response;
      // An echo of the same pid means there is nothing to report, so the result is None.
      if ((response = repo.client.call(request)) instanceof EchoCode && ((EchoCode) response).pid == pid) {
         return NoneValue.instance;
      }
      // A negative response reports its error text.
      if (response instanceof NegativeResponse) {
         NegativeResponse negative = (NegativeResponse) response;
         return new Description(negative.errorInfo.getText());
      }
      // Any other response, including an echo of a different pid, is shown as its toString in both
      // languages.
      String text = response.toString();
      return new Description(new LocalizedText(text, text));
   }

   @Override
   public final IntArrayVector lookupPath() {
      // Wraps the shared thresholds table on every call.
      int[] thresholds = BoundsTable.INSTANCE.thresholds;
      return CoreConfig.ofInts(thresholds);
   }

   @Override
   public final ByteList supportedPids() {
      return this.supportedPids;
   }
}
