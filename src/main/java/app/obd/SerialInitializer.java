package app.obd;

/**
 * The executor of a serial port on which no ELM327 answered the reset. Each run probes the port
 * again, so an adapter that is plugged in or powered up later is found; until then the run ends
 * with the error text. Driving a plain K-line cable without an ELM327 is not done here.
 */
public final class SerialInitializer extends RequestExecutor {
    public final EmulatedDevice device;
    public final AbstractFunction opener;
    public Option session = NoneValue.INSTANCE;

    public SerialInitializer(EmulatedDevice device, AbstractFunction opener) {
        this.device = device;
        this.opener = opener;
    }

    @Override
    public final String getLabel() {
        return RequestExecutor.describe(device, "Serial");
    }

    @Override
    public final void reset() {
        if (!session.isEmpty()) {
            ((RequestExecutor) session.get()).reset();
            session = NoneValue.INSTANCE;
        }
    }

    @Override
    public final RunResult run(EngineDescriptor descriptor, int index, ExecutionContext context) {
        if (session.isEmpty()) {
            PortUnsupportedControl port = (PortUnsupportedControl) opener.apply(BaudRates.instance.defaultRate);
            ObdResult reset;
            try {
                reset = new ObdResponseReader(new ByteWriter(port), new ResponseSource(port)).sendCommand("ATZ");
            } catch (RuntimeException e) {
                port.onClose();
                throw e;
            }
            if (!(reset instanceof ElmResult)) {
                port.onClose();
                return new ErrorResult(port.describe() + ": no ELM327 answer (" + reset.label() + ")");
            }
            session = new Description(new Elm327Session(device, opener, new Description(port)));
        }
        return ((RequestExecutor) session.get()).run(descriptor, index, context);
    }
}
