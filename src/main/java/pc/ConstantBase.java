/*
 * Abstract subclass of zfs that adds no members of its own.
 */
package pc;

public abstract class ConstantBase extends zfs {
}
