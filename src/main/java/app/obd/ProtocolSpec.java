package app.obd;

/**
 * The iterable collection's operations, as DiagProtocol (the iterable type that thisCollection
 * returns) joins them: everything an ExtendedSource offers.
 */
public interface ProtocolSpec extends ExtendedSource {
    /** The collection itself as its iterable type (thisCollection). */
    DiagProtocol asDiagProtocol();

    DiagProtocol asProtocolView();

    /** copyToArray(array, from, count): the elements copied in iteration order. */
    void fill(Object value, int from, int to);
}
