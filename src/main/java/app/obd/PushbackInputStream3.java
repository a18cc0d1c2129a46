package app.obd;

/**
 * The iterator over a text's chars that TextSequence hands out (iterator, reversed).
 */
public interface PushbackInputStream3 extends ElementIterator {
}
