/*
 * A set used as a predicate: true for its members.
 */
package app.obd;

import java.io.Serializable;

public final class SetMembership extends AbstractFunction implements Serializable {
    public final SetCollection set;

    public SetMembership(SetCollection set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object element) {
        return this.set.contains(element);
    }
}
