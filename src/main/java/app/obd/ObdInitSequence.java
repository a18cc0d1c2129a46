/*
 * Opens the CAN bus (ELM327 protocol 6, 11-bit ids at 500 kbit/s) to one module: requests go to
 * its base id and only answers from its adjusted id are let through (ATCRA).
 */
package app.obd;

public final class ObdInitSequence {
  // the adapter's identification, if the session read it
  public final Option adapter;
  public final VehicleMessage message;

  public ObdInitSequence(Option adapter, VehicleMessage message) {
    this.adapter = adapter;
    this.message = message;
  }

  public final AtCommand[] initCommands() {
    return new AtCommand[] {
      AtCommandFactory.create("ATTP", Protocol6Tag.instance.label),
      AtCommandFactory.create("ATSH", this.message.getBaseProtocolId().toString()),
      AtCommandFactory.create("ATCRA", this.message.getAdjustedProtocolId().toString())
    };
  }

  // The protocol the adapter reports is shown with its name; an adapter without CAN answers "?".
  public final Tuple decodeReply(ObdResponseReader reader) {
    ObdResult res = reader.sendCommand("ATDP");
    if (UnknownCommandResult.instance.equals(res)) return NoTransportElm327Result.instance;
    if (res instanceof CanErrorAnswer) return new FbError();
    return new ValueHolder4(new Description(res.label()));
  }
}
