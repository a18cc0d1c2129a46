/*
 * Interface combining xwk, bha, g58, myj and f28, with no members of its own.
 */
package pc;

public interface CompositeContract extends xwk, bha, g58, myj, f28
{
}
