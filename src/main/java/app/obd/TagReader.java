/*
 * A connected module's request function seen as a one-argument function: request in, answer out.
 */
package app.obd;

import java.io.Serializable;

public final class TagReader extends AbstractFunction implements Serializable {
    public final ValueTransform reader;

    public TagReader(ValueTransform reader) {
        this.reader = reader;
    }

    @Override
    public final Object apply(Object request) {
        return this.reader.transform((FrameCode) request);
    }
}
