/*
 * Reads a record from its file with Magic.readRecord. When that yields a reading with a positive
 * index, a CachedFile of it is appended to the source's sink; otherwise the task returns
 * Unit.INSTANCE.
 */
package app.obd;

import java.io.File;
import java.io.Serializable;

public final class FileLoadTask extends FontHintsBase implements Serializable {
    public final FileSink source;
    public final File file;

    public FileLoadTask(FileSink source, File file) {
        super();
        this.source = source;
        this.file = file;
    }

    @Override
    public final Object call() {
        File file = this.file;
        Option owner = Magic.readRecord(file, NoneValue.instance);
        if (owner instanceof Description) {
            ReadingRecord reading = (ReadingRecord) ((Description) owner).value;
            if (reading.index > 0) {
                return source.sink.append(new CachedFile(reading, this.file));
            }
        }

        return Unit.INSTANCE;
    }
}
