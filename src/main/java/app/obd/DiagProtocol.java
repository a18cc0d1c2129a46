/*
 * Interface joining ArrayWrapper, ProtocolSpec and ProtocolEntry, with no members of its own.
 */
package app.obd;

public interface DiagProtocol extends ArrayWrapper, ProtocolSpec, ProtocolEntry
{
}
