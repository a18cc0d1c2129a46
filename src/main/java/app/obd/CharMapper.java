package app.obd;

/**
 * A char-to-char function that mapBy runs over a text (the result is a text again).
 */
public interface CharMapper extends Listener {
}
