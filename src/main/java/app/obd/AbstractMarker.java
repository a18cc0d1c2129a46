/*
 * Empty abstract base with no members, usable only as a supertype.
 */
package app.obd;

public abstract class AbstractMarker {}
