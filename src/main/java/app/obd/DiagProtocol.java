/*
 * Interface joining ArrayWrapper and ProtocolSpec, with no members of its own.
 */
package app.obd;

public interface DiagProtocol extends ArrayWrapper, ProtocolSpec
{
}
