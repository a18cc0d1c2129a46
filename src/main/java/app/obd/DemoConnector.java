package app.obd;

import java.io.Serializable;

/**
 * Opens demo mode's link: a fresh emulated ELM327 with its control modules for each connect. The
 * baud rate it is handed does not apply.
 */
public final class DemoConnector extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object baudRate) {
        return new PacketQueue();
    }
}
