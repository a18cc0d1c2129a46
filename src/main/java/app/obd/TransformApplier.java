/*
 * Adapts a ValueTransform to a function by casting the argument to FrameCode and returning the
 * transform's result; any other argument type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

/**
 * Применение преобразования к коду кадра
 */
public final class TransformApplier extends AbstractFunction implements Serializable {
    public final ValueTransform transform;

    @Override
    public final Object apply(Object o) {
        FrameCode obdFrameCode = (FrameCode) o;
        return transform.transform(obdFrameCode);
    }

    public TransformApplier(ValueTransform transform) {
        super();
        this.transform = transform;
    }
}
