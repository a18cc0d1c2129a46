/*
 * Abstract protocol base whose subclasses must supply a protocol type.
 */
package app.obd;

public abstract class ProtocolBase {
    public abstract ProtocolType getType();
    public String getBusName() { throw null; }
}
