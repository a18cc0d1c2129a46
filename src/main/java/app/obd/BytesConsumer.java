/*
 * Serves as a two-argument callback that sends a byte array at the given BaudRate through the
 * connection's sendFast, returning Unit.
 */
package app.obd;

import java.io.Serializable;

public final class BytesConsumer extends TimestampComparator2 implements Serializable {
    public final SerialPortConnection writer;
    
    @Override
    public final Object compare(Object settings, Object bytes) {
        // The first argument must be a BaudRate and the second a byte[], or a ClassCastException
        // is thrown.
        this.writer.sendFast((BaudRate)settings, (byte[])bytes);
        return Unit.INSTANCE;
    }
    
    public BytesConsumer(SerialPortConnection writer) {
        super();
        this.writer = writer;
    }
}
