/*
 * Combines the xwk and de6 interfaces without adding members.
 */
package pc;

public interface jqr extends xwk, de6 {
}
