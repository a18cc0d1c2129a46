/*
 * Declares an empty abstract base type with no fields or behavior.
 */
package app.obd;

public abstract class DataItem {
}
