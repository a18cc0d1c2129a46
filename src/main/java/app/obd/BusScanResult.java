/*
 * What an adapter's bus search left behind, carried as a ProtocolResult's extra state
 * (NoBusFound: the adapter answered but found no bus).
 */
package app.obd;

public abstract class BusScanResult {
}
