/*
 * Works as a partial function over engine descriptors: only SelectedDescriptor instances are
 * accepted and returned as they are, and any other descriptor goes to the supplied fallback
 * function.
 */
package app.obd;

import java.io.Serializable;

public final class DescriptorSelector extends Function1Base implements Serializable {
    @Override
    public final boolean accepts(Object obj) {
        return (EngineDescriptor) obj instanceof SelectedDescriptor;
    }

    @Override
    public final Object selectOrElse(Object obj, Function function) {
        EngineDescriptor engineDescriptor = (EngineDescriptor) obj;
        if (engineDescriptor instanceof SelectedDescriptor) {
            return (SelectedDescriptor) engineDescriptor;
        }
        return function.apply(engineDescriptor);
    }
}
