package app.obd;

import java.io.Serializable;

/**
 * Applied to each (device-name prefix, port label) entry of SerialPortScanner.ports: when the
 * registry device name of a SERIALCOMM entry starts with the prefix, its COM port name is filed
 * under that label in the query's result.
 */
public final class PrefixMatchFunction extends AbstractFunction implements Serializable {
    public final SerialPortQuery query;
    public final String portName;
    public final Pair2 entry;

    public PrefixMatchFunction(SerialPortQuery query, String portName, Pair2 entry) {
        this.query = query;
        this.portName = portName;
        this.entry = entry;
    }

    @Override
    public final Object apply(Object value) {
        Pair2 prefixAndLabel = (Pair2) value;
        if (((String) this.entry.getKey()).startsWith((String) prefixAndLabel.getKey())) {
            this.query.callback.put(this.portName, prefixAndLabel.second());
        }
        return Unit.INSTANCE;
    }
}
