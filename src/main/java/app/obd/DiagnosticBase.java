/*
 * Empty abstract base type with no members.
 */
package app.obd;

public abstract class DiagnosticBase {}
