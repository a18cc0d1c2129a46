/*
 * Adapts a ValueTransform to the function interface: apply casts its argument to FrameCode and
 * returns whatever the delegate's transform produces for it.
 */
package app.obd;

import java.io.Serializable;

public final class DelegatingFunction extends AbstractFunction implements Serializable {
    public final ValueTransform delegate;

    public DelegatingFunction(ValueTransform delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object v) {
        // An argument of any other type fails here with ClassCastException.
        FrameCode wrapper = (FrameCode) v;
        return delegate.transform(wrapper);
    }
}
