/*
 * An empty abstract base; subclasses get only its type from it. CAN and KWP are its values, the
 * type ProtocolBase.getType returns.
 */
package app.obd;

public abstract class ProtocolType {
}
