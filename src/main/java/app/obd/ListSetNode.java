/*
 * A non-empty cell of a linked set (PathNode).
 */
package app.obd;

public interface ListSetNode extends GenericSet {
}
