/*
 * Which parameters of a history the history window offers: all of them, the table showing every
 * kind of value (the dependency graph keeps only numbers, see TypeFilter).
 */
package app.obd;

import java.io.Serializable;

public final class EntryLoader extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object parameter) {
        return Boolean.TRUE;
    }
}
