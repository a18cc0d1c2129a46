package app.obd;

public final class KLine5BaudProtocol extends KLine5BaudProtocol2 {
  public KLine5BaudProtocol(byte code, TripleRecord descriptor) {
    // code & 0xff hands the byte to the base as an id from 0 to 255; the descriptor supplies item,
    // key and display.
    super(code & 0xff, label(code), descriptor.item, descriptor.key, descriptor.display);
  }

  private static String label(byte code) {
    StringBuilder builder = StringBuilders.create("", 16);
    builder.append(HexCodec3.INSTANCE.toHex(code));
    builder.append(" K-Line 5Baud");
    return builder.toString();
  }
}
