package app.obd;

/**
 * Empty abstract base with no members; subclasses inherit nothing from it.
 */
public abstract class SensorBase
{
}
