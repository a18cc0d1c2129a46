package pc;

/**
 * Abstract subclass of ij6 that adds no members of its own.
 */
public abstract class IjBase extends ij6 {}
