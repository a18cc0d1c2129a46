/*
 * Bundles four shared components, each created once per instance, and hands out the same objects
 * on every getter call, so all callers share their state.
 */
package app.obd;

public final class DefaultContext extends NumericSource {
   public final ResultEncoder first = new ResultEncoder();
   public final ObservableStore second;
   public final Connector third;
   public final MapSerializer fourth;

   @Override
   public final ResultEncoder getFirst() {
      return this.first;
   }

   @Override
   public final ObservableStore getSecond() {
      return this.second;
   }

   @Override
   public final Connector getThird() {
      return this.third;
   }

   @Override
   public final MapSerializer getFourth() {
      return this.fourth;
   }

   public DefaultContext() {
      this.second = new ObservableStore(new StoreBackend());
      // Each component gets its own fresh map, so the connector and the serializer never share
      // storage.
      ChainedHashMap connections = new ChainedHashMap();
      this.third = new Connector(connections);
      ChainedHashMap serialized = new ChainedHashMap();
      this.fourth = new MapSerializer(serialized);
   }
}
