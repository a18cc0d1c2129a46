package pc;

/**
 * Has no fields or methods.
 */
public final class yt2 {}
