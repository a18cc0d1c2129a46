package app.obd;

public final class LiveDataSource extends ValueSupplier2 {
  public static LiveDataSource instance;

  static {
    new LiveDataSource();
  }

  public LiveDataSource() {
    instance = this;
  }

  /**
   * Each call resolves again and wraps the result in a new holder.
   */
  @Override
  public ItemSink createStream() {
    return new ValueHolder2(Resolver.INSTANCE.emptyList());
  }

  /**
   * Always reports the empty collection as its descriptor.
   */
  @Override
  public CatalogItem getDescriptor() {
    return EmptyCollection.INSTANCE;
  }
}
