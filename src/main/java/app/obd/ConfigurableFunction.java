package app.obd;

import java.io.Serializable;

public final class ConfigurableFunction extends AbstractFunction implements Serializable {
   public final ChartSelector source;
   public final int minValue;
   public final int maxValue;
   public final int stepValue;
   public final int repeatCount;
   public final boolean enabled;
   public final BooleanHolder handler;

   public ConfigurableFunction(ChartSelector source, int minValue, int maxValue, int stepValue, int repeatCount, boolean enabled, BooleanHolder handler) {
      this.source = source;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.stepValue = stepValue;
      this.repeatCount = repeatCount;
      this.enabled = enabled;
      this.handler = handler;
   }

   @Override
   public Object apply(Object input) {
      // Input must be a DrawRequest. Any other type fails the cast.
      DrawRequest request = (DrawRequest) input;
      Option viewport = this.source.viewportResult;
      ViewportUpdate update = new ViewportUpdate(this, request);
      // Without a viewport result, the update is built but never applied. The request has no
      // effect and Unit is still returned.
      if (!viewport.isEmpty()) {
         update.apply((Viewport) viewport.get());
      }
      return Unit.INSTANCE;
   }
}
