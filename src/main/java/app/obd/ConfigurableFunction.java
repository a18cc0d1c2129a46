/*
 * Applies a drag to the chart's current graph renderer when one exists. apply takes a
 * ChartSnapshot and reads the source ChartSelector's viewport result. If a renderer is present, a
 * SegmentDragHandler built from this object's settings and the snapshot runs applyDrag on it.
 */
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
      // Input must be a ChartSnapshot. Any other type fails the cast.
      ChartSnapshot request = (ChartSnapshot) input;
      Option viewport = this.source.viewportResult;
      // The handler gets this object, so it reads the min, max, step, repeat, enabled and handler
      // settings from here. It is built even when no viewport exists.
      SegmentDragHandler update = new SegmentDragHandler(this, request);
      // An empty viewport Option means there is no renderer, so nothing is dragged and Unit is
      // still returned.
      if (!viewport.isEmpty()) {
         update.applyDrag((GraphPanelRenderer) viewport.get());
      }
      return Unit.INSTANCE;
   }
}
