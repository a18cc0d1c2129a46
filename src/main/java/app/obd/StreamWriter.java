package app.obd;

import java.io.Serializable;

/* File: pc/StreamWriter.java */
public final class StreamWriter extends AbstractFunction implements Serializable {

    public final SmartGraphFrame frame;

    public StreamWriter(SmartGraphFrame frame) {
        this.frame = frame;
    }

    @Override
    public Object apply(Object sink) {
        ByteSink s = (ByteSink) sink;

        // The toolbar is added before frame.worker is attached, and ToolBarBuilder receives this
        // function.
        s.add(ToolBarFactory.createToolBar(new ToolBarBuilder(this)));

        s.attach(frame.worker);
        return Unit.INSTANCE;
    }
}
