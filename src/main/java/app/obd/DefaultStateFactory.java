/*
 * A singleton state supplier. newState and createState both return a new ObjectHashMap on every
 * call, so no two callers share a state.
 */
package app.obd;

import java.io.Serializable;

public final class DefaultStateFactory extends StateSupplier implements Serializable {
    public static DefaultStateFactory instance;

    @Override
    public final CalibrationSource newState() {
        return new ObjectHashMap();
    }

    @Override
    public final CalibrationSource createState() {
        return new ObjectHashMap();
    }

    public DefaultStateFactory() {
        instance = this;
    }

    static {
        new DefaultStateFactory();
    }
}
