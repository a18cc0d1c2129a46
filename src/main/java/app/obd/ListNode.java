/*
 * Status provider that can be matched against a Variant and re-indexed.
 */
package app.obd;

public interface ListNode extends StatusProvider {
	boolean matches (Variant p);

	ListNode withIndex (int i);
}
