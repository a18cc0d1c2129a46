package app.obd;

/**
 * A serial port transport. The line controls default to failing with the port's name, so a port
 * that cannot do one (a plain termios port has no break or modem lines here) says so when asked.
 */
public abstract class PortUnsupportedControl extends AbstractTransport {
    public abstract String describe();

    public Option getDefaultStatus() {
        return NoneValue.INSTANCE;
    }

    public void setChannel(int baudRate) {
        throw unsupported("baud rate");
    }

    public void setRts(boolean enabled) {
        throw unsupported("RTS");
    }

    public void setDtr(boolean enabled) {
        throw unsupported("DTR");
    }

    public void clearBuffers() {
        throw unsupported("break");
    }

    public void resetPort() {
        throw unsupported("break");
    }

    public void closePort() {
        throw unsupported("purge");
    }

    private RuntimeException unsupported(String control) {
        return new RuntimeException(describe() + ": " + control + " is not supported");
    }
}
