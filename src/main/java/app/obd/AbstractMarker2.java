/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package app.obd;

public abstract class AbstractMarker2 {
}
