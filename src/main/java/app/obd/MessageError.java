/*
 * Toolbar label whose only content is the message string passed up to BaseError.
 */
package app.obd;

public final class MessageError extends BaseError {
    public MessageError(String s) {
        super(s);
    }
}
