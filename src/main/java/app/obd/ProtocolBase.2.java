/*
 * An empty abstract base; subclasses get only its type from it.
 */
package app.obd;

public abstract class ProtocolBase {
}
