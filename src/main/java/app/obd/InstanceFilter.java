/*
 * Filter over EngineDescriptor values that keeps only Configurable ones. applyOr returns a
 * matching descriptor itself and passes any other one to the fallback function.
 */
package app.obd;

import java.io.Serializable;

public final class InstanceFilter extends Function1Base implements Serializable {
    public InstanceFilter() {
    }

    @Override
    public final boolean accepts(Object obj) {
        // An argument that is not an EngineDescriptor throws ClassCastException; null passes the
        // cast and gives false.
        EngineDescriptor engineDescriptor = (EngineDescriptor) obj;
        return engineDescriptor instanceof Configurable;
    }

    @Override
    public final Object applyOr(Object obj, Function function) {
        EngineDescriptor engineDescriptor = (EngineDescriptor) obj;
        return engineDescriptor instanceof Configurable ? (Configurable) engineDescriptor : function.apply(engineDescriptor);
    }
}
