/*
 * Function that handles one text line. It appends the line and a newline to the shared TextBuffer.
 * It then parses the line with the source LogParser's function and runs a ShortHexFormatter over
 * every key of the keyed result. It returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class LogAppender extends AbstractFunction implements Serializable {
    public final LogParser source;
    public final TextBuffer buffer;

    public LogAppender(final LogParser source, final TextBuffer buffer) {
        this.source = source;
        this.buffer = buffer;
        super();
    }

    @Override
    public final Object apply(final Object v1) {
        final String mlLine;
        final String s = mlLine = (String)v1;
        final TextBuffer buffer = this.buffer;
        buffer.text.append(mlLine);
        buffer.text.append("\n");
        // The parse result is cast to a keyed map. The formatter gets both this appender and that
        // map, so it can reach the buffer and each key's value.
        final FontHints mlTokens = (FontHints)this.source.function.apply((Object)s);
        ((Traversal)IteratorOps.wrap(((KeySetView)((KeyedMap)mlTokens).keySet()).iterator(), IterationMode.DEFAULT))
                .foreach(new ShortHexFormatter(this, mlTokens));
        return (Object)Unit.instance;
    }
}
