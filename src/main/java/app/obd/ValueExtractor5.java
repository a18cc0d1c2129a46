package app.obd;

import java.io.Serializable;

public final class ValueExtractor5 extends AbstractFunction implements Serializable {
    @Override public final Object apply(final Object produce/* : Produce[A] */) {
        final KLine5BaudProtocol2 p1 = (KLine5BaudProtocol2) produce;
        // The 5-baud module's address, which CacheHolder files it under.
        return p1.code;
    }
}
