/*
 * Writes one command's log record into a TextBuffer as "label: value" lines. The label texts come
 * from the current Labels2 language, and the values come from the command and its data type. The
 * shared timestamp pattern gives year-month-day hours:minutes:seconds, with second precision.
 */
package app.obd;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogFormatter {
    public static LogFormatter instance;

    public final SimpleDateFormat timestampFormat;

    public LogFormatter() {
        instance = this;
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Each field becomes "name: value" plus a newline; a null value appears as "null", as
     * StringBuilder.append does.
     */
    public static void appendField(String name, String value, TextBuffer buffer) {
        buffer.builder.append(name);
        buffer.builder.append(": ");
        buffer.builder.append(value);
        buffer.builder.append("\n");
    }

    /**
     * Writes the fields in a fixed order: time, name and unit, then a blank line, then module, and
     * finally the title line that describes frame, bus and mode.
     */
    public final void appendRecord(TextBuffer logBuffer, Date date, BaseCommand command) {
        Labels2 config = Labels2.instance;
        Labels2 labels = config;
        appendField(labels.current.getTimeText(), timestampFormat.format(date), logBuffer);
        appendField(labels.current.getConnectionLabelText(), command.getName(), logBuffer);
        appendField(labels.current.getPortAdapterHeaderText(), command.getUnit(), logBuffer);
        // This extra newline leaves a blank line between the first three fields and the rest.
        logBuffer.builder.append("\n");
        appendField(config.current.getModuleLabelText(), command.getDataType().describe(), logBuffer);
        String title = config.current.getTitleText();
        StringBuilder value = StringBuilders.create("", 16);
        EngineDescriptor engine = command.getDataType();
        LocalizedText frameText = engine.getFrame().suffixed(" ");
        StringBuilder busName = StringBuilders.create("(", 16);
        busName.append(engine.getBusName());
        busName.append(")");
        // The frame text is first suffixed with a space and then with the bus name in brackets,
        // and only then localized. The final value therefore reads "<frame> (<bus>) (<mode>)".
        value.append(String.valueOf(labels.localize(frameText.suffixed(busName.toString()))));
        value.append(" (");
        value.append(String.valueOf(labels.localize(command.getDataType().getMode().label)));
        value.append(")");
        appendField(title, value.toString(), logBuffer);
    }

    static {
        new LogFormatter();
    }
}
