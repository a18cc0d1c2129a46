package app.obd;

/**
 * Holds the application-wide {@link ByteValue5} registry instance.
 */
public final class AppContext {

  /** Application-lifetime singleton. */
  public static AppContext instance;

  static {
    new AppContext();
  }

  public final ByteValue5 registry;

  public AppContext() {
    instance = this;
    // Copies RegistrySource's registry once; a later replacement there is not seen here.
    this.registry = RegistrySource.instance.registry;
  }
}
