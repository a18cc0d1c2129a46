/*
 * Function applied to a File: it runs a FileLoadTask for that file through
 * SafeCallWrapper.invokeSafely. It then applies the returned result to a FileLoadErrorLogger for
 * the same file, and returns Unit.
 */
package app.obd;

import java.io.File;
import java.io.Serializable;

public final class FileSink extends AbstractFunction implements Serializable {
    public final ObjectArrayBuffer sink;

    public FileSink(ObjectArrayBuffer commandQueue) {
        this.sink = commandQueue;
    }

    @Override
    public Object apply(Object obj) {
        File file = (File) obj;
        SafeCallWrapper safe = SafeCallWrapper.INSTANCE;
        FileLoadTask task = new FileLoadTask(this, file);
        safe.getClass();
        SafeCallWrapper.invokeSafely(task).toFailure().setData(new FileLoadErrorLogger(file));
        return Unit.INSTANCE;
    }
}
