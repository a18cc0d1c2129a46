/*
 * Abstract base type that extends f2w and adds no members of its own.
 */
package pc;

public abstract class AbstractNode extends f2w
{
}
