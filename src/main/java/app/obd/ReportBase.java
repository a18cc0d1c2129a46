/*
 * An abstract ReportNode subtype that adds no members of its own.
 */
package app.obd;

public abstract class ReportBase extends ReportNode {
}
