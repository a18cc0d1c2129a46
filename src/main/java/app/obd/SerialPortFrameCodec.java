package app.obd;

/**
 * Turns an FTDI cable into a pickable adapter opened through D2XX: picked by its serial number,
 * titled by its description and serial, described with the COM port its driver also gives it.
 */
public final class SerialPortFrameCodec {
    public static DataSource create(FtdiDeviceInfo device) {
        String port = device.port.isEmpty() ? device.name : (String) device.port.get();
        return new DataSource(new Description(device.name), device.description + " [" + device.name + "]",
                Labels2.instance.current.formatFtdiAdapter(port), NoneValue.INSTANCE, LowPriorityMarker.INSTANCE, new FtdiOpener(device));
    }
}
