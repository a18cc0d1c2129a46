package app.obd;

/**
 * Common base of the closing suppliers such as StreamCloser. It adds nothing to FontHintsBase.
 */
public abstract class BaseSupplier extends FontHintsBase {
}
