package app.obd;

import javax.swing.JLabel;

/**
 * A label of the trouble-code toolbar showing one message.
 */
public abstract class BaseError extends JLabel {

    public BaseError(String text) {
        super(text);
    }
}
