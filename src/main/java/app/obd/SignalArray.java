package app.obd;

public final class SignalArray extends SignalGroup {
    public SignalArray(SignalList data) {
        // The list's items must really be a Signal[], or the cast throws ClassCastException.
        super((Signal[]) data.items);
    }
}
