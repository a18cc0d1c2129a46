/*
 * 5-baud init of a K-line module: protocol 4, the request header, the module's address for the
 * 5-baud wake-up (ATIIA), then a slow bus init (ATSI) whose answer parseResponse reads.
 */
package app.obd;

public final class ObdInitializer extends ValueDescriptor {
  public final KLineDevice device;
  public final String header;

  public ObdInitializer(KLineDevice device) {
    this.device = device;
    this.header = HexCodec3.INSTANCE.join(CoreConfig.ofBytes(device.bytes()), "");
  }

  @Override
  public AtCommand[] defaultCommands() {
    return new AtCommand[] {
      AtCommandFactory.create("ATTP", "4"),
      AtCommandFactory.create("ATSH", this.header),
      AtCommandFactory.create("ATIIA", HexCodec3.INSTANCE.toHex((byte) this.device.readUnsignedByte()))
    };
  }

  // The header does not depend on the key bytes, so nothing more is sent.
  @Override
  public AtCommand[] commandsFor(Object answer) {
    return new AtCommand[0];
  }

  @Override
  public Tuple parse(ObdResponseReader reader) {
    ObdResult res = reader.sendCommand("ATSI");
    if (res instanceof TextValue) return new ValueHolder4(ObdInitSession.parseIdResponse(reader));
    if (UnknownCommandResult.instance.equals(res)) return ObdInitSession.probeDevice(reader);
    if (!(res instanceof BusInitError)) return new StringValueTuple(res.label());
    String text = ((BusInitError) res).text;
    // Only "BUS INIT: FB ERROR" means the wire gave no answer at all.
    return "BUS INIT: FB ERROR".equals(text) ? new FbError() : new ResultHolder(new Description(text));
  }

  @Override
  public DataChannel createChannel(ObjectKindChecker policy, ObdResponseReader reader) {
    return new DataChannel(policy, reader);
  }
}
