/*
 * Predicate that is true only when an emulated device's descriptor is non-null and equals
 * Marker.instance.
 */
package app.obd;

import java.io.Serializable;

public final class SymbolMatcher extends AbstractFunction implements Serializable {
    @Override
    public Object apply(Object obj) {
        EmulatedDevice ecuDevice = (EmulatedDevice)obj;
        Engine symbol = ecuDevice.getDescriptor();
        return symbol != null && symbol.equals(Marker.instance);
    }
}
