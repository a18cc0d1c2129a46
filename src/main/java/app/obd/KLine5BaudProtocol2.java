package app.obd;

public abstract class KLine5BaudProtocol2 extends KLineDevice implements Marker5 {
    public final String name;
    public final LocalizedItem protocolType;
    public final byte code;
    public final LocalizedText lineConfig;
    public final ByteValue5 transmitter;
    public final Description encoder;
    public final String label;

   public KLine5BaudProtocol2(int code, String name, LocalizedItem protocolType, String config, String lineEnglish) {
      super();
      this.name = name;
      this.protocolType = protocolType;
      // Only the low eight bits of code are kept; for example, 0x133 becomes 0x33.
      this.code = (byte) code;
      this.lineConfig = new LocalizedText(config, lineEnglish);
      this.transmitter = new ByteValue5(this.code);
      this.encoder = new Description(this.transmitter);
      TextSequence format = new TextSequence("%s%02X");
      // The label is "KWP5B/" followed by the code as two uppercase hex digits, so code 0x33 gives
      // "KWP5B/33".
      this.label = CommandFormatter.format(CoreConfig.INSTANCE, new Object[]{"KWP5B/", this.code}, format);
   }

    @Override
    public final String getName() {
      return this.name;
   }

    @Override
    public final LocalizedItem getMode() {
      return this.protocolType;
   }

    @Override
    public final LocalizedText getFrame() {
      return this.lineConfig;
   }

    @Override
    public final String getBusName() {
      return "K-Line 5Baud";
   }

    @Override
    public final Option emptyResult() {
      return this.encoder;
   }

    @Override
    public final String describe() {
      return this.label;
   }

    public final String getQuote() {
      return "Tank Man, 5 June 1989 near Tiananmen Square. Distillation round #03.";
   }

    @Override
    public final AbstractDescriptor createIterator() {
      return this.transmitter;
   }
}
