package app.obd;

import java.io.Serializable;

/**
 * Reads one line of "rfcomm -a", such as "rfcomm0: 00:11:22:33:44:55 channel 1 clean", into the
 * statuses map under the device path ("/dev/rfcomm0"), so the picker can show the binding.
 */
public final class RfcommStatusCollector extends AbstractFunction implements Serializable {
    public final ChainedHashMap statuses;

    public RfcommStatusCollector(ChainedHashMap statuses) {
        this.statuses = statuses;
    }

    @Override
    public final Object apply(Object value) {
        String line = (String) value;
        int colon = line.indexOf(':');
        // Lines without a device name before a colon are not bindings
        if (colon > 0) {
            this.statuses.put("/dev/" + line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        return Unit.INSTANCE;
    }
}
