/*
 * A collection that can be viewed lazily; each kind names its view operations itself.
 */
package app.obd;

public interface ViewLike {
}
