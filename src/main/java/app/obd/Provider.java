/*
 * Abstract base whose subclasses report their type as a HashedBytesPair.
 */
package app.obd;

public abstract class Provider {
    public abstract HashedBytesPair getType();
}
