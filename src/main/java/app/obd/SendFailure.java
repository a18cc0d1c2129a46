/*
 * The CAN adapter refused to send a request frame.
 */
package app.obd;

import java.io.Serializable;

public final class SendFailure implements Serializable {
    public static SendFailure INSTANCE;

    static {
        new SendFailure();
    }

    public SendFailure() {
        INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "SendFailure";
    }
}
