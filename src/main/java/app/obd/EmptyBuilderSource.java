package app.obd;

public final class EmptyBuilderSource extends AbstractCollector {
    public EmptyBuilderSource() {
      super(PidStreamProvider.INSTANCE);
   }

    @Override
    public final ItemSink load() {
      // The builder comes from PidStreamProvider, the same companion given to super.
      return PidStreamProvider.INSTANCE.newBuilder();
   }
}
