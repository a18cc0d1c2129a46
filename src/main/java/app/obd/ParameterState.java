package app.obd;

/**
 * The state of a KWP trouble code from its status byte: bits 6 and 5 hold the storage state
 * (both set: present now, bit 5 only: stored but not present, bit 6 only: maturing).
 */
public final class ParameterState {
    public final Parameter address;

    public ParameterState(int status) {
        int storage = status & 0x60;
        if (storage == 0x60) {
            this.address = ActiveCategory.INSTANCE;
        } else if (storage == 0x20) {
            this.address = HistoryGroup.instance;
        } else if (storage == 0x40) {
            this.address = PendingStatus.instance;
        } else {
            this.address = DefaultCategory.instance;
        }
    }
}
