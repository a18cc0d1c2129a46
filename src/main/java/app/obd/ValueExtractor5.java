package app.obd;

import java.io.Serializable;

public final class ValueExtractor5 extends AbstractFunction implements Serializable {
    @Override public final Object apply(final Object produce/* : Produce[A] */) {
        final ValueHolder p1 = (ValueHolder) produce;
        // Returns the held value unchanged; a non-ValueHolder argument fails the cast.
        return p1.value;
    }
}
