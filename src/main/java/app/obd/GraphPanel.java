/*
 * Swing panel that draws a chart held by a ChartSelector. When a renderer exists, painting copies
 * its image; otherwise it centres a no-data message. After that it overlays a crosshair and a
 * value label for any pending cursor. The selector holds the shared state: the dataResult
 * snapshot, the viewportResult renderer and the pendingUpdate cursor. The public methods update
 * that state and repaint only when something changed; undo and addPoint do nothing until
 * applyState has stored a snapshot and a renderer.
 */
package app.obd;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import javax.swing.JPanel;

public final class GraphPanel extends JPanel {
    public final RenderQueue model;
    public final Font font;
    public final ChartSelector graphState;
    public Option currentOption;
    // Told the mouse's x as it moves over this panel (the history graphs follow it).
    public Option selection = NoneValue.INSTANCE;

    public GraphPanel(RenderQueue n) {
        super();
        this.model = n;
        // The same 12-point copy of the default font is used for painting, for measuring text and
        // by the selector.
        Font derived = getFont().deriveFont(12.0F);
        font = derived;
        // The hit tester reads the panel's size for its image and repaints the panel as the
        // renderer draws.
        graphState = new ChartSelector(n, derived, new SizeBackedValue(this), () -> repaint());
        currentOption = NoneValue.INSTANCE;
        setBackground(PaintTheme.instance.background);
        setFont(derived);
        MouseBinder2.attachListeners(this, this.graphState);
    }

    @Override
    public final void paintComponent(Graphics g) {
        super.paintComponent(g);
        PaintTheme theme = PaintTheme.instance;
        theme.painter.paint(g);
        Dimension size = getSize();
        double width = size.getWidth();
        double height = size.getHeight();
        FontMetrics fm = g.getFontMetrics(this.font);
        if (g instanceof Graphics2D) {
            Graphics2D graphics2D = (Graphics2D) g;
            Option viewport = this.graphState.viewportResult;
            if (viewport instanceof Description) {
                GraphPanelRenderer view = (GraphPanelRenderer) ((Description) viewport).value;
                // Locks the image while copying it, so the copy does not overlap with other code
                // that draws into the image under the same lock.
                synchronized (view.image) {
                    g.drawImage(view.image, 0, 0, null);
                }
            } else {
                g.setColor(theme.textColor);
                String text = Labels2.instance.current.getNoDataText();
                // Centres the message horizontally and puts its baseline at mid-height; for
                // example, a 400-wide panel and 100-pixel-wide text start the text at x=150.
                double free = width - fm.stringWidth(text);
                graphics2D.drawString(
                        text,
                        (float) (free / 2.0),
                        (float) (height / 2.0));
            }

            Option pending = this.graphState.pendingUpdate;
            if (!(pending.isEmpty())) {
                CursorInfo point = (CursorInfo) pending.get();
                double x = point.x;
                double y = point.y;
                // XOR mode keeps the crosshair lines visible over any background, and paint mode
                // is restored before anything else is drawn.
                g.setXORMode(theme.crosshair);
                graphics2D.draw(new Line2D.Double(x, 0.0, x, height));
                graphics2D.draw(new Line2D.Double(0.0, y, width, y));
                g.setPaintMode();
                if (point.highlighted) {
                    g.setColor(theme.pointColor);
                    // A 5x5 dot centred on the cursor point.
                    var ellipse = new Ellipse2D.Double(x - 2.5, y - 2.5, 5.0, 5.0);
                    graphics2D.fill(ellipse);
                }

                StringBuilder builder = StringBuilders.create("", 16);
                builder.append(String.valueOf(point.value));
                builder.append(" ");
                String label = StringAppender.appendString(point.label, builder);
                int w = fm.stringWidth(label);
                int h = fm.getHeight();
                // Right-aligns the label with a 2-pixel margin over a background strip at the top
                // edge; for example, width 400 and label width 60 give left=338, with the strip
                // starting at x=337.
                double left = width - w - 2.0;
                g.setColor(theme.background);
                graphics2D.fillRect((int) left - 1, 0, (int) Math.ceil(width), h + 2);
                g.setColor(theme.textColor);
                graphics2D.drawString(label, (float) left, h + 1);
            }
            return;
        }
        // Only Graphics2D contexts are handled; any other Graphics throws LookupException after
        // the super call has already painted the background.
        throw new LookupException(g);
    }

    public final void applyState(ChartData data) {
        ChartSelector state = this.graphState;
        LinearScale xAxis = data.xAxis;
        LinearScale yAxis = data.yAxis;
        ByteList xScaled = data.xScale.convert(xAxis);
        ByteList yScaled = data.yScale.convert(yAxis);
        // The snapshot stores the converted x and y scales alongside the raw axes, and starts with
        // 0 as its last argument.
        ChartSnapshot selection = new ChartSnapshot(data, xAxis, yAxis, xScaled, yScaled, 0);
        state.dataResult = new Description(selection);
        Option viewport = state.viewportResult;
        // The renderer is computed only when none exists yet; later calls reuse it and store it
        // back.
        GraphPanelRenderer view = (GraphPanelRenderer) (!viewport.isEmpty() ? viewport.get() : state.computeViewport());
        state.publish(view, selection);
        state.viewportResult = new Description(view);
        // Pending cursor state is consumed before the unconditional repaint.
        state.consumePending();
        repaint();
    }

    // Rebuilds the current selection from its chart data and publishes it again.
    public final void undo() {
        ChartSelector state = this.graphState;
        // Nothing happens, not even a repaint, unless both a snapshot and a renderer are stored.
        boolean changed = false;
        Option dataResult = state.dataResult;
        if (!dataResult.isEmpty()) {
            ChartSnapshot selection = (ChartSnapshot) dataResult.get();
            Option viewport = state.viewportResult;
            if (!viewport.isEmpty()) {
                GraphPanelRenderer view = (GraphPanelRenderer) viewport.get();
                ChartData chartData = selection.data;
                LinearScale xAxis = chartData.xAxis;
                LinearScale yAxis = chartData.yAxis;
                ByteList xScaled = chartData.xScale.convert(xAxis);
                ByteList yScaled = chartData.yScale.convert(yAxis);
                ChartSnapshot refreshed = new ChartSnapshot(chartData, xAxis, yAxis, xScaled, yScaled, 0);
                state.dataResult = new Description(refreshed);
                // If a y-label callback is set, it is given the x axis before the refreshed
                // snapshot is published.
                Option labelCallback = state.yLabelResult;
                if (!(labelCallback.isEmpty())) {
                    ((Function1) labelCallback.get()).apply(xAxis);
                }

                state.publish(view, refreshed);
                state.consumePending();
                changed = true;
            }
        }
        if (changed) {
            repaint();
        }
    }

    /**
     * The work is done by a SubscriptionAction wrapped in a ZoomFunction and applied to the stored
     * renderer. The action receives the BooleanHolder, and the panel repaints only if the holder
     * is set to true.
     */
    public final void addPoint(int pointerId, NoneValue highlighted) {
        ChartSelector state = this.graphState;
        BooleanHolder changed = new BooleanHolder(false);
        Option dataResult = state.dataResult;
        SubscriptionAction action = new SubscriptionAction(state, pointerId, highlighted, changed);
        if (!dataResult.isEmpty()) {
            ChartSnapshot selection = (ChartSnapshot) dataResult.get();
            Option viewport = state.viewportResult;
            ZoomFunction viewAction = new ZoomFunction(action, selection);
            if (!viewport.isEmpty()) {
                viewAction.apply((GraphPanelRenderer) viewport.get());
            }
        }

        if (changed.value) {
            repaint();
        }
    }

    public final void moveBy(int delta) {
        // Because of short-circuit evaluation, consumePending runs only when updateSelection
        // returns false; a true result from either one triggers a repaint.
        if ((this.graphState.updateSelection(delta, 0, true, true))
                || this.graphState.consumePending()) {
            repaint();
        }
    }

    public final void refreshIfChanged() {
        if (this.graphState.consumePending()) {
            repaint();
        }
    }
}
