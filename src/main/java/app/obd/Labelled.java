/*
 * Marker interface that extends Described and adds no members of its own.
 */
package app.obd;

public interface Labelled extends Described {
}
