/*
 * Parses one line of text into a device path and a description, and records the pair in the shared
 * props map. The first field loses a trailing colon and gets the prefix /dev/; the second field,
 * trimmed, becomes the value. Lines with fewer than two fields are ignored, and every call returns
 * Unit.
 */
package app.obd;

import java.io.Serializable;

public final class DevicePathHandler extends AbstractFunction implements Serializable {
    public final ChainedHashMap props;

    public DevicePathHandler(ChainedHashMap props) {
        super();
        this.props = props;
    }

    @Override
    public final Object apply(Object value) {
        // Splits only on runs of spaces, so tabs stay inside a field, and a leading space produces
        // an empty first field.
        String[] parts = ((String) value).split(" +");
        if (parts.length >= 2) {
            String device = parts[0];
            StringBuilder path = StringBuilders.newBuilder("/dev/", 16);
            if (device.endsWith(":")) {
                // drop the trailing colon
                int end = device.length() - Math.max(1, 0);
                if (end > 0 && device.length() > 0) {
                    if (end > device.length()) {
                        end = device.length();
                    }
                    device = device.substring(0, end);
                } else {
                    device = "";
                }
            }
            path.append(device);
            String devicePath = path.toString();
            String description = parts[1].trim();
            props.put(devicePath, description);
        }
        return Unit.INSTANCE;
    }
}
