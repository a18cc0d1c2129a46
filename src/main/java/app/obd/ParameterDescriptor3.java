/*
 * Describes one request parameter by label, description, value type and converter, and turns it
 * into an Elm327Session executor. The id is wrapped as the key. The type list is the same single
 * Elm327BaudSupport entry for every instance.
 */
package app.obd;

public final class ParameterDescriptor3 extends ResultBase {
   public final String label;
   public final String description;
   public final Option valueType;
   public final AbstractFunction converter;
   public final Description key;
   public final ByteList type;

   public ParameterDescriptor3(String id, String label, String description, Option valueType, AbstractFunction converter) {
      super();
      this.label = label;
      this.description = description;
      this.valueType = valueType;
      this.converter = converter;
      this.key = new Description(id);
      this.type = (ByteList)ProtocolsHolder.INSTANCE.listOf(CoreConfig.instance.ofArray(new Elm327BaudSupport[]{Elm327BaudSupport.INSTANCE}));
   }

   @Override
   public final String getName() {
      return this.label;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final Option getUnitRange() {
      return this.valueType;
   }

   @Override
   public final Option defaultRange() {
      return (Option)this.key;
   }

   @Override
   public final ByteList getDecoder() {
      return this.type;
   }

   @Override
   public final DiagnosticBase getSpecification() {
      // The marker is always LowPriorityMarker, whatever the parameter.
      return (DiagnosticBase)LowPriorityMarker.INSTANCE;
   }

   @Override
   public final RequestExecutor createObserver() {
      AbstractFunction converter = this.converter;
      DefaultHolder5.INSTANCE.getClass();
      // Each call builds a new session from this descriptor and its converter, with an empty
      // option as the third argument.
      return (RequestExecutor)(new Elm327Session(this, converter, (Option)NoneValue.instance));
   }
}
