package app.obd;

/**
 * The picker's refreshed adapter list, in which the previous selection is looked up again.
 */
public final class DeviceSelection {
    public final AdapterScanWorker worker;
    public final SwingInvoker invoker;
    public final ValueList devices;

    public DeviceSelection(AdapterScanWorker worker, SwingInvoker invoker, ValueList devices) {
        this.worker = worker;
        this.invoker = invoker;
        this.devices = devices;
    }
}
