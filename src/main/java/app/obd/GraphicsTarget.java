/*
 * Sets one rendering hint, a (key, value) pair, on the graphics a chart is drawn with.
 */
package app.obd;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.Serializable;

public final class GraphicsTarget extends AbstractFunction implements Serializable {
    public final Graphics2D graphics;

    public GraphicsTarget(Graphics2D graphics) {
        this.graphics = graphics;
    }

    @Override
    public final Object apply(Object hint) {
        Pair2 pair = (Pair2) hint;
        this.graphics.setRenderingHint((RenderingHints.Key) pair.getFirst(), pair.getSecond());
        return Unit.INSTANCE;
    }
}
