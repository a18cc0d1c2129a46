/*
 * Holds a singleton created at class load; create compiles the variants with a StringToLabel and
 * pairs the result with the channel in an EnumScaling.
 */
package app.obd;

import java.io.Serializable;

public final class ParameterFactory implements Serializable {
    public static ParameterFactory instance = null;

    static {
        new ParameterFactory();
    }

    public ParameterFactory() {
        instance = this;
    }

    public static EnumScaling create(int channel, Enumeration variants) {
        return new EnumScaling(channel, variants.compileWith(new StringToLabel()));
    }
}
