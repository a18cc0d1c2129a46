/*
 * Fills a BorderPanel for the graph frame, with a toolbar built from this writer at the north and
 * the frame's worker component in the center.
 */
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
        BorderPanel s = (BorderPanel) sink;

        s.addNorth(ToolBarFactory.createToolBar(new ToolBarBuilder(this)));

        s.addCenter(frame.worker);
        return Unit.INSTANCE;
    }
}
