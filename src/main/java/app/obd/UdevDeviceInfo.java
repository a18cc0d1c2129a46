/*
 * Queries udev for a device path by running udevadm and parsing each property line into a map. It
 * chooses serial, model and vendor values with fallbacks and builds a display name and an HTML
 * tooltip from them. One Record is always added to the sink, even when the query fails, in which
 * case the caller's name is kept.
 */
package app.obd;

import java.io.BufferedReader;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class UdevDeviceInfo {
    public static UdevDeviceInfo instance;
    public static void loadDeviceInfo(String path, String name, ObjectArrayBuffer sink) {
        ChainedHashMap map = new ChainedHashMap();
        // Failures while querying udev are ignored; the device is reported with what was read
        try {
            // The command is passed as an array, so the path goes in as one argument with no shell
            // splitting.
            Process process = Runtime.getRuntime().exec(new String[] {
                    "udevadm",
                    "info",
                    "-q",
                    "property",
                    "-x",
                    path
            });
            InputStream inputStream = process.getInputStream();
            // Output is read as ASCII.
            CharsetHolder charset = new CharsetHolder(Charset.forName("ASCII"));
            InputStreamCloser closer = new InputStreamCloser(inputStream);
            LazyTokenStream stream = new LazyTokenStream(inputStream, charset);
            // Setting the close action lets the stream close the process's input stream later.
            stream.pending = closer;
            boolean completed;
            try {
                BufferedReader reader = stream.openReader();
                ReversedAssignmentParser parser = new ReversedAssignmentParser(map);
                String line;
                while ((line = reader.readLine()) != null) {
                    parser.apply(line);
                }
                completed = true;
            } catch (Throwable e) {
                // A read failure is recorded instead of thrown, so the stream is still closed
                // below.
                completed = false;
            }
            BaseSupplier closeAction = stream.pending;
            if (closeAction != null) {
                closeAction.run();
            }
            process.getOutputStream().close();
            process.getErrorStream().close();
            if (completed) {
                // The process is waited for only after a complete read; a non-zero exit clears
                // everything parsed, and the caller's name stays.
                process.waitFor();
                if (process.exitValue() != 0) {
                    ChainedHashOps.clearTable(map);
                }
            } else {
                process.destroy();
            }
        } catch (Throwable e) {
        }

        // The short serial is preferred, and the full serial is used only when the short one is
        // missing.
        Option serial = map.get("ID_SERIAL_SHORT");
        if (serial.isEmpty()) {
            serial = map.get("ID_SERIAL");
        }

        // Values from the udev database are preferred for both model and vendor over the plain
        // device fields.
        Option model = map.get("ID_MODEL_FROM_DATABASE");
        if (model.isEmpty()) {
            model = map.get("ID_MODEL");
        }

        Option vendor = map.get("ID_VENDOR_FROM_DATABASE");
        if (vendor.isEmpty()) {
            vendor = map.get("ID_VENDOR");
        }

        // With model X and vendor Y the name becomes "X [Y]"; with only the vendor it is "Y"; with
        // neither, the name passed in is kept.
        if (!model.isEmpty()) {
            StringBuilder builder = StringBuilders.newBuilder("", 16);
            builder.append(String.valueOf((String) model.get()));
            String vendorSuffix;
            if (!vendor.isEmpty()) {
                vendorSuffix = BuilderConcat.concat((String) vendor.get(), StringBuilders.newBuilder(" [", 16), "]");
            } else {
                vendorSuffix = "";
            }
            builder.append(vendorSuffix);
            name = builder.toString();
        } else if (!vendor.isEmpty()) {
            name = (String) vendor.get();
        }

        TextBuffer tooltipBuilder = new TextBuffer(16);
        appendProperty("ID", "ID_SERIAL", map, tooltipBuilder);
        appendProperty("ID (Short)", "ID_SERIAL_SHORT", map, tooltipBuilder);
        appendProperty("Model", "ID_MODEL", map, tooltipBuilder);
        appendProperty("Model (Nominal)", "ID_MODEL_FROM_DATABASE", map, tooltipBuilder);
        appendProperty("Vendor", "ID_VENDOR", map, tooltipBuilder);
        appendProperty("Vendor (Nominal)", "ID_VENDOR_FROM_DATABASE", map, tooltipBuilder);
        String tooltip;
        // With no known properties, the tooltip is just the name instead of empty HTML.
        if (tooltipBuilder.isEmpty()) {
            tooltip = name;
        } else {
            // The collected lines are wrapped in html tags so Swing renders the line breaks.
            StringBuilder html = StringBuilders.newBuilder("<html>", 16);
            html.append(tooltipBuilder.builder.toString());
            html.append("</html>");
            tooltip = html.toString();
        }
        sink.add(new Record(path, name, tooltip, serial));
    }
    /**
     * Appends one "label: value" line ending in <br/> only when the key holds a Description; the
     * value is XML-escaped so device text cannot break the tooltip HTML.
     */
    public static void appendProperty(String label, String key, ChainedHashMap map, TextBuffer builder) {
        Option value;
        if ((value = map.get(key)) instanceof Description) {
            Description present = (Description) value;
            builder.builder.append(label);
            builder.builder.append(": ");
            String escaped = XmlEscaper.escape((String) present.value);
            builder.builder.append(escaped);
            builder.builder.append("<br/>");
        }
    }
    public UdevDeviceInfo() {
        instance = this;
    }
    static {
        new UdevDeviceInfo();
    }
}
