/*
 * Predicate that is true when a descriptor is absent from ParameterRegistry2's set, read on every
 * call, so changes to the set apply at once.
 */
package app.obd;

import java.io.Serializable;

public final class NotInSetFunction extends AbstractFunction implements Serializable {
    public Object apply(Object obj) {
        EngineDescriptor descriptor = (EngineDescriptor) obj;
        boolean contains = ((AbstractSetBase) ParameterRegistry2.instance.set).contains(descriptor);
        return Boolean.valueOf(!contains);
    }
}
