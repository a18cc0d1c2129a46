package app.obd;

public final class ProtocolHolder {
  public static ProtocolHolder instance;
  /**
   * volatile so that a state replaced on one thread is seen by readers on others. It starts at
   * SimpleUnit.instance (bar).
   */
  public volatile UnitScale state;
  public final LocalizedText name;

  static {
    new ProtocolHolder();
  }

  public ProtocolHolder() {
    instance = this;
    this.state = SimpleUnit.instance;
    this.name = UnitDefs.defaultLabel();
  }
}
