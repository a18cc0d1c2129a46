/*
 * Declares no members, so it serves only as a shared supertype.
 */
package app.obd;

public abstract class OptionBase {
}
