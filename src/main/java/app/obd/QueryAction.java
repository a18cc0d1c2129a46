/*
 * Action that sends one stored VehicleMessage through a DiagnosticRequestHandler. execute first
 * runs the optional context task, then reduces the handler's reply to either the answered value or
 * a LeftValue reading "No answer". process calls execute with its previous argument and turns the
 * outcome into a one-element sequence or an empty list. release resets the handler.
 */
package app.obd;

public final class QueryAction extends Action2 {
   public final ToggleSource source;
   public final DiagnosticRequestHandler handler;
   public final VehicleMessage request;

   @Override
   public final ToggleSource getDefaults() {
      return this.source;
   }

   @Override
   public final AbstractCodec execute(FrameCode route, Option context) {
      if (!context.isEmpty()) {
         ((FontHintsBase)context.get()).run();
      }

      AbstractCodec answer = this.handler.handleRequest(this.request, route);
      if (answer instanceof EitherRight) {
         EitherRight right = (EitherRight)answer;
         Object value = right.value;
         return new EitherRight(value);
      } else {
         return new LeftValue("No answer");
      }
   }

   @Override
   public final ByteList process(FrameCode input, Option context, Option previous) {
      // The previous option, not context, is passed on as execute's context, so only previous
      // decides whether the task runs.
      AbstractCodec result = this.execute(input, previous);
      if (result instanceof EitherRight) {
         FrameCode value = (FrameCode)((EitherRight)result).value;
         FrameCode[] values = new FrameCode[]{value};
         return (ByteList)ProtocolsHolder.INSTANCE.listOf(CoreConfig.fixedSeq(values));
      } else {
         // execute returns only EitherRight or LeftValue, so this throw guards against any other
         // result type.
         if (!(result instanceof LeftValue)) {
            throw new LookupException(result);
         }

         EmptyList empty = EmptyList.INSTANCE;
         empty.isEmpty();
         return empty;
      }
   }

   @Override
   public final void release() {
      this.handler.onReset();
   }

   public QueryAction(ToggleSource source, DiagnosticRequestHandler handler, VehicleMessage req) {
      this.source = source;
      this.handler = handler;
      this.request = req;
   }
}
