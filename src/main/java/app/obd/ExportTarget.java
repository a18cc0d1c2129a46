/*
 * Where a CSV export goes: each row becomes one line of cells quoted by CsvCellWriter.
 */
package app.obd;

import java.io.IOException;
import java.io.Writer;

public final class ExportTarget {
    public final Writer out;

    public ExportTarget(Writer out) {
        this.out = out;
    }

    public final Object write(ByteList cells) {
        TextBuffer line = new TextBuffer(256);
        cells.forEach(new CsvCellWriter(line, new BooleanHolder(true)));
        line.builder.append("\r\n");
        try {
            this.out.write(line.toString());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
