package app.obd;

public final class EmptyBuilderSource extends AbstractCollector {
    public EmptyBuilderSource() {
      super(EmptyCollection.instance);
   }

    @Override
    public final ItemSink load() {
      // The builder comes from EmptyCollection, the same collection given to super.
      return EmptyCollection.instance.newEmptyBuilder();
   }
}
