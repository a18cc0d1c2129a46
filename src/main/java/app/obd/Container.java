package app.obd;

/** A mutable collection seen as itself (its thisCollection at the Iterable level). */
public interface Container {
    default Container asContainer() {
        return this;
    }
}
