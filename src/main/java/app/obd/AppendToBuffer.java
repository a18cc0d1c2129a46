package app.obd;

import java.io.Serializable;

/**
 * Turns a serial port found under /dev into a pickable adapter: the path, with its serial number
 * in brackets when udev knows it, the device name and its tooltip, opened through termios.
 */
public final class AppendToBuffer extends AbstractFunction implements Serializable {
    public final ObjectArrayBuffer ports;

    public AppendToBuffer(ObjectArrayBuffer ports) {
        this.ports = ports;
    }

    @Override
    public final Object apply(Object value) {
        Record port = (Record) value;
        String title = port.values.isEmpty() ? port.name : port.name + " [" + port.values.get() + "]";
        return ports.append(new DataSource(new Description(port.name), title, port.unit, new Description(port.label),
                LowPriorityMarker.INSTANCE, new LinuxSerialOpener(port.name)));
    }
}
