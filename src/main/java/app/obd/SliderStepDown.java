/*
 * Lowers the selected slider parameter by one step. It reads the value held by the owner's owner
 * and acts only when that is a Description wrapping a SliderParameter.
 */
package app.obd;

import java.io.Serializable;

public final class SliderStepDown extends BaseSupplier implements Serializable {
    public final CheckOrEditPanel owner;
    
    public SliderStepDown(CheckOrEditPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        Option item = this.owner.owner.pendingResult;
        if (item instanceof Description) {
            Object inner = ((Description) item).value;
            if (inner instanceof SliderParameter) {
                SliderParameter slider = (SliderParameter) inner;
                // One step down, clamped to the minimum
                int value = Math.max(slider.currentValue - slider.stepSize, slider.range.getMinValue());
                if (value >= slider.range.getMinValue() && value <= slider.range.getMaxValue()) {
                    slider.currentValue = value;
                    // The new value is stored and sent the same way as a dialog choice; with
                    // current 3, step 5 and minimum 0, max(-2, 0) gives 0.
                    slider.callback.accept(slider, slider.range.encodeFrame(value), new Description(slider.formatValue(value)));
                }
            }
        }
    }
    
    @Override
    public Object call() {
        // get performs the same step and returns Unit.INSTANCE for callers that expect a result.
        run();
        return Unit.INSTANCE;
    }
}
