/*
 * Reads label.label from an AbstractLabel; any other input fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class NestedLabelFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object o) {
        return ((AbstractLabel) o).label.label;
    }
}
