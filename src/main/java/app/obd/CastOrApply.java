/*
 * Partial function defined only for KwpProtocol: test checks the type, and apply returns the same
 * object or hands it to the fallback.
 */
package app.obd;

import java.io.Serializable;

public final class CastOrApply extends Function1Base implements Serializable {
    @Override
    public final boolean test(Object v) {
        return (EngineDescriptor) v instanceof KwpProtocol;
    }

    @Override
    public final Object apply(Object v, Function fallback) {
        EngineDescriptor descriptor = (EngineDescriptor) v;
        return (descriptor instanceof KwpProtocol protocol) ? protocol : fallback.apply(descriptor);
    }
}
