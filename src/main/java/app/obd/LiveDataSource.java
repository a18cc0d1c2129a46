/*
 * Singleton ValueSupplier2. newBuilder returns a new SetBuilder seeded with Resolver's empty
 * instance on each call, and emptyList returns the DefaultSentinel singleton.
 */
package app.obd;

public final class LiveDataSource extends ValueSupplier2 {
  public static LiveDataSource instance;

  static {
    new LiveDataSource();
  }

  public LiveDataSource() {
    instance = this;
  }

  @Override
  public ItemSink newBuilder() {
    return new SetBuilder(Resolver.INSTANCE.emptyInstance());
  }

  @Override
  public CatalogItem emptyList() {
    return DefaultSentinel.instance;
  }
}
