/*
 * Adapts a SignalDefinition to a BaseCommand: the name is the definition's spec value cast to
 * String, the unit is its name field, and the data type is its owner. The view is a DescriptorView
 * over this descriptor, built once in the constructor.
 */
package app.obd;

public final class SensorDescriptor extends BaseCommand {
   public final SignalDefinition config;
   public final BaseSupplier options;
   public final ValueTransform channel;
   public final DescriptorView view;

   public SensorDescriptor(SignalDefinition config2, BaseSupplier options2) {
      super();
      this.config = config2;
      this.options = options2;
      // The dispatcher is read once at construction, so later reassignment on config does not
      // reach channel.
      this.channel = config2.dispatcher;
      this.view = new DescriptorView(this);
   }

   @Override
   public final String getName() {
      return (String)this.config.spec.value;
   }

   @Override
   public final String getUnit() {
      return this.config.name;
   }

   @Override
   public final EngineDescriptor getDataType() {
      return this.config.owner;
   }

   @Override
   public final ValueTransform getView() {
      return this.view;
   }
}
