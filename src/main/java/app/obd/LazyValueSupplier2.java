/*
 * On each call, takes the response's tail, treats it as a Response and returns it as a lazy
 * stream (the rest of List.toStream).
 */
package app.obd;

import java.io.Serializable;

public final class LazyValueSupplier2 extends FontHintsBase implements Serializable {
    public final Response source;

    @Override
    public final Object call() {
        return ((Response) this.source.tail()).toStream();
    }

    public LazyValueSupplier2(Response response) {
        this.source = response;
    }
}
