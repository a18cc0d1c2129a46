package app.obd;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public final class GraphicsRenderer {
    public EmptyMap renderer;
    public volatile boolean init;

    public final void paint(final Graphics gr) {
        // Contexts that are not Graphics2D draw nothing.
        if (gr instanceof Graphics2D) {
            final Graphics2D g = (Graphics2D) gr;

            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);

            // Double-checked initialisation. renderer must be assigned before the volatile init is
            // set, so a thread seeing init true also sees the renderer.
            if (!init) {
                synchronized (this) {
                    if (!init) {
                        final Result r = SafeCallWrapper.invokeSafely(new DesktopFontHints());
                                // A failed font-hints load falls back to DefaultRendering, so
                                // renderer is never left unset.
                                this.renderer = (EmptyMap) (r.isSuccess() ? r.getValue() : DefaultRendering.instance);

                        this.init = true;
                    }
                }
            }

            final EmptyMap current = this.renderer;
            final PaintState state = new PaintState();
            final RenderTree tree = (RenderTree) current;
            tree.accept(new PaintSubscriber(
                              new RenderStep(tree, state),
                                                      new GraphicsTarget(g)));
        }
    }
}
