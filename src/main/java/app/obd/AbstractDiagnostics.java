package app.obd;

/**
 * Base of the OBD-II trouble-code reader; subscribe clears and resolve reads.
 */
public abstract class AbstractDiagnostics extends AbstractFlow {
}
