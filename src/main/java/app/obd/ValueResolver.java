package app.obd;

import java.io.Serializable;

// The value of a hash table entry (a KeyValueNode).
public final class ValueResolver extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object entry) {
        return ((KeyValueNode) entry).value;
    }
}
