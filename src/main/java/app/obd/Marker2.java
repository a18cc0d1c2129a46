/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.obd;

public interface Marker2 {}
