/*
 * Chooses the flow that handles a signal definition, based on the kind object its resolved table
 * creates, and pairs it with the definition's dispatcher. EcuSource, EngineRefPair and ValueTriple
 * get the dispatcher wrapped in a ResultMapper. TimedLabel gets it wrapped in DelegatingFunction2.
 * Obd2Frame and Obd2KLineTransport take the dispatcher directly.
 */
package app.obd;

public final class ProtocolHandlerSelector {
   public final AbstractFlow handler;

   public ProtocolHandlerSelector(SignalDefinition definition) {
      Owner owner = definition.getResolvedTable().createKind();
      ValueTransform dispatcher = definition.dispatcher;
      // The checks run in order, so an owner matching several of these types gets the first
      // matching handler.
      if(owner instanceof EcuSource) {
         ResultMapper ecuContext = new ResultMapper(dispatcher);
         this.handler = new EcuLookup((EcuSource)owner, ecuContext);
      } else if(owner instanceof EngineRefPair) {
         ResultMapper outputContext = new ResultMapper(dispatcher);
         this.handler = new PidCatalog((EngineRefPair)owner, outputContext);
      } else if(owner instanceof ValueTriple) {
         ResultMapper inputContext = new ResultMapper(dispatcher);
         this.handler = new ErrorCodeTable((ValueTriple)owner, inputContext);
      } else if(owner instanceof Obd2Frame) {
         this.handler = new DiagnosticsSource((Obd2Frame)owner, dispatcher);
      } else if(owner instanceof Obd2KLineTransport) {
         this.handler = new DeferredSequence((Obd2KLineTransport)owner, dispatcher);
      } else {
         // Any other owner type fails construction with LookupException, so handler is never
         // left unset.
         if(!(owner instanceof TimedLabel)) {
            throw new LookupException(owner);
         }

         DelegatingFunction2 labelContext = new DelegatingFunction2(dispatcher);
         this.handler = new PidDataSource((TimedLabel)owner, labelContext);
      }

   }
}
