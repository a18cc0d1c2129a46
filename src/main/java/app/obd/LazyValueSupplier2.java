/*
 * On each call, takes the response's current item, treats it as a Response and returns its first
 * element.
 */
package app.obd;

import java.io.Serializable;

public final class LazyValueSupplier2 extends FontHintsBase implements Serializable {
    public final Response source;

    @Override
    public final Object call() {
        return ((Response) this.source.getItem()).getFirst();
    }

    public LazyValueSupplier2(Response response) {
        this.source = response;
    }
}
