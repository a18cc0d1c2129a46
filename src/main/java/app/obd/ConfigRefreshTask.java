package app.obd;

import java.io.Serializable;

/**
 * Queued on an emulated module's buffer1 when its trouble codes are cleared; it names the table
 * whose data blocks are to be refreshed.
 */
public final class ConfigRefreshTask implements Serializable {
    public final HexByteTable table;

    public ConfigRefreshTask(HexByteTable table) {
        this.table = table;
    }
}
