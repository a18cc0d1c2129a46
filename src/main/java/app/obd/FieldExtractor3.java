/*
 * Function that returns the id field of its argument, which it casts to SensorSpec2.
 */
package app.obd;

import java.io.Serializable;

public final class FieldExtractor3 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(final Object v1) {
        return ((SensorSpec2)v1).id;
    }
}
