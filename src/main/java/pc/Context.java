/*
 * Bundles a fresh mz7 cache with an al6 engine built from the given dw8 source; both fields are
 * fixed once constructed.
 */
package pc;

public final class Context {

    public final mz7 cache;
    public final al6 engine;

    public Context (dw8 source) {

        super();
        this.cache = new mz7();
        this.engine = new al6(source);

    }
}
