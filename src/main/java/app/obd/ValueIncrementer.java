/*
 * Steps a slider parameter up by one step when the panel owner's description option holds a
 * SliderParameter, then reports the new value through the parameter's callback. Any other option
 * or value leaves everything unchanged.
 */
package app.obd;

import java.io.Serializable;

public final class ValueIncrementer extends BaseSupplier implements Serializable {
    public final CheckOrEditPanel holder;

    public ValueIncrementer(CheckOrEditPanel checkOrEditPanel) {
        this.holder = checkOrEditPanel;
    }

    @Override
    public final void run() {
        Option option = this.holder.owner.pendingResult;
        if (!(option instanceof Description)) {
            return;
        }
        Description description = (Description) option;
        if (description.value instanceof SliderParameter) {
            SliderParameter param = (SliderParameter) description.value;
            Unit2 INSTANCE = Unit2.INSTANCE;
            int i = param.currentValue + param.stepSize;
            int rangeMax = param.range.getMaxValue();
            INSTANCE.getClass();
            // The sum is capped at the range maximum: value 8, step 5 and max 10 store 10. A
            // result below the minimum, such as -5 with minimum 0, leaves the value unchanged and
            // fires no callback.
            int coerceAtMost = Math.min(i, rangeMax);
            if (coerceAtMost < param.range.getMinValue() || coerceAtMost > param.range.getMaxValue()) {
                return;
            }
            param.currentValue = coerceAtMost;
            param.callback.accept(param, param.range.encodeFrame(coerceAtMost), new Description(param.formatValue(coerceAtMost)));
        }
    }

    @Override
    public Object call() {
        run();
        return Unit.INSTANCE;
    }
}
