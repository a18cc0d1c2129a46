/*
 * A connected module's request function seen as a one-argument function that gives the answer
 * as an Option (None when the module does not answer).
 */
package app.obd;

import java.io.Serializable;

public final class TransformLink extends AbstractFunction implements Serializable {
    public final ValueTransform transform;

    public TransformLink(ValueTransform transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object request) {
        return this.transform.evaluate((FrameCode) request);
    }
}
