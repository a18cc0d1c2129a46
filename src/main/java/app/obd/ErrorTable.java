package app.obd;

/**
 * Trouble-code texts by key ("P0135-01" style), filled through FaultCodeEntry and read by
 * TroubleCode.
 */
public final class ErrorTable {
    public static ErrorTable instance;
    public final ChainedHashMap entries = new ChainedHashMap();

    static {
        new ErrorTable();
    }

    public ErrorTable() {
        instance = this;
    }
}
