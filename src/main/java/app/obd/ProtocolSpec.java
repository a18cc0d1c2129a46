package app.obd;

/**
 * The iterable collection's operations, as DiagProtocol (the iterable type that thisCollection
 * returns) joins them: everything an ExtendedSource offers.
 */
public interface ProtocolSpec extends ExtendedSource {
}
