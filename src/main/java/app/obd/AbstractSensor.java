/*
 * Empty abstract base class with no fields or methods.
 */
package app.obd;

public abstract class AbstractSensor {
}
