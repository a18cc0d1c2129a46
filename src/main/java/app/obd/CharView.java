package app.obd;

/**
 * The vector (LazyChain) as the type ByteArrayHolder's toVector returns.
 */
public interface CharView extends ByteList {
}
