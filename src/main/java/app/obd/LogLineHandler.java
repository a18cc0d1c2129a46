/*
 * Appends each incoming line plus a newline to the shared log buffer. It then looks the same line
 * up in the source table and passes every non-null match to a RowFormatter bound to this handler.
 */
package app.obd;

import java.io.Serializable;

public final class LogLineHandler extends AbstractFunction implements Serializable {
    public final MapSerializer source;
    public final TextBuffer log;

    @Override
    public final Object apply(Object o) {
        String data = (String) o;
        this.log.builder.append(data);
        this.log.builder.append("\n");
        Option found = this.source.map.get(data);
        if (!found.isEmpty() && found.get() != null) {
            new RowFormatter(this).apply(found.get());
        }
        return Unit.INSTANCE;
    }

    public LogLineHandler(MapSerializer source, TextBuffer log) {
        super();
        this.source = source;
        this.log = log;
    }
}
