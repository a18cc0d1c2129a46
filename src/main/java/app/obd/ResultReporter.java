/*
 * Reacts to the outcome of a request for one telemetry unit. On success it stores a fixed code for
 * the unit in ModuleCache and shows the unit label with the value or a default text. On failure it
 * maps an optional negative response byte to a code, stores it, shows the localized message and
 * cancels the printer's scheduler. Both paths show their alert through the printer's observer.
 */
package app.obd;

public final class ResultReporter extends SwingEventBridge {
   public final TaskScheduler printer;
   public final Owner handle;
   public final TelemetryReading device;
   public final Option value;

   public ResultReporter(TaskScheduler printer, Owner handle, TelemetryReading device, FrameCode code, Option value) {
      super(code);
      this.printer = printer;
      this.handle = handle;
      this.device = device;
      this.value = value;
   }

   @Override
   public final void handleWithContext(EmptyHolder3 seriesContext, Option ctx, String message) {
      // An empty ctx skips storing any code, but the message is still shown and the scheduler is
      // still cancelled.
      if (!ctx.isEmpty()) {
         byte b = NumberUtils.toByte(ctx.get());
         NegativeResponseCodes.instance.getClass();
         // map the negative response byte to the code stored for the unit
         Option codeOption;
         // Only these three byte values yield a code, and 18 and 17 give the same one. Any other
         // byte stores nothing, so the unit keeps its previous cached code.
         if (-111 == b) {
            codeOption = new Description(PlusSymbol.INSTANCE);
         } else if (18 == b) {
            codeOption = new Description(DashValue.INSTANCE);
         } else if (17 == b) {
            codeOption = new Description(DashValue.INSTANCE);
         } else {
            codeOption = (Option)NoneValue.instance;
         }

         if (!codeOption.isEmpty()) {
            BaseCode code = (BaseCode)codeOption.get();
            ModuleCache.instance.saveValue(this.handle, this.device.getUnit(), code);
         }
      }

      TooltipLabel observer = this.printer.observer;
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      Labels2 labels = Labels2.instance;
      builder.append(String.valueOf(labels.localize(this.device.getUnit().getInfo())));
      builder.append(": ");
      builder.append(message);
      observer.showAlert(builder.toString());
      // Only the failure path cancels; the success path leaves the scheduler running.
      this.printer.cancel();
   }

   @Override
   public final void handle(EmptyHolder3 seriesContext) {
      ModuleCache.instance.saveValue(this.handle, this.device.getUnit(), (BaseCode)PlusSymbol.INSTANCE);
      TooltipLabel observer = this.printer.observer;
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      Labels2 labels = Labels2.instance;
      builder.append(String.valueOf(labels.localize(this.device.getUnit().getInfo())));
      builder.append(": ");
      Option current = this.value;
      // Shows the value when present, otherwise the localized default text.
      builder.append(String.valueOf(!current.isEmpty() ? current.get() : labels.current.getDefaultText()));
      observer.showAlert(builder.toString());
   }
}
