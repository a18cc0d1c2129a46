package app.obd;

/**
 * An empty final class with no members.
 */
public final class Placeholder2 {}
