/*
 * One row of a data page as read from one response: the row's index, its label, its answer text
 * (the derived value), the query that reads it, whether the page knows it, and the response bytes.
 */
package app.obd;

public final class ParameterRecord {
    public final int code;
    public final LocalizedText label;
    public final Option value;
    // the same answer under the name the row formatter reads
    public final Option derived;
    public final AbstractQuery source;
    public final boolean active;
    public final KeyedBytes context;

    public ParameterRecord(int code, LocalizedText label, Option value, AbstractQuery source, boolean active, KeyedBytes context) {
        this.code = code;
        this.label = label;
        this.value = value;
        this.derived = value;
        this.source = source;
        this.active = active;
        this.context = context;
    }
}
