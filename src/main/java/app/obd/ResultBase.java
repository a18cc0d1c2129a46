/*
 * Abstract subtype of EmulatedDevice that adds no members of its own.
 */
package app.obd;

public abstract class ResultBase extends EmulatedDevice {
}
