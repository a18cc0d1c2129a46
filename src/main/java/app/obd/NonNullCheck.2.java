package app.obd;

import java.io.Serializable;

public final class NonNullCheck extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        final Pair2 packet = (Pair2)value;
        return packet != null;
    }
}
