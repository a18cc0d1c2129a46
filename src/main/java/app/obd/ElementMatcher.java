package app.obd;

/**
 * The char predicate a text is split at (splitAtIndex): a Listener whose answer is a boolean.
 */
public interface ElementMatcher extends Listener {
}
