package app.obd;

public final class ProtocolHolder {
  public static ProtocolHolder instance;
  /**
   * volatile so that a state replaced on one thread is seen by readers on others. It starts at
   * ScaleDefaults.DEFAULT.
   */
  public volatile UnitScale state;
  public final LocalizedText name;

  static {
    new ProtocolHolder();
  }

  public ProtocolHolder() {
    instance = this;
    this.state = ScaleDefaults.DEFAULT;
    this.name = UnitDefs.defaultLabel();
  }
}
