/*
 * Sets quality rendering hints on a Graphics2D and then applies a set of desktop hints loaded once
 * and shared by later calls; any other kind of Graphics gets nothing.
 */
package app.obd;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public final class GraphicsRenderer {
    public CalibrationSource renderer;
    public volatile boolean init;

    public final void paint(final Graphics gr) {
        if (gr instanceof Graphics2D) {
            final Graphics2D g = (Graphics2D) gr;

            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);

            // Double-checked lock: init is volatile and set only after renderer is assigned, so a
            // thread that sees init true also sees the loaded renderer.
            if (!init) {
                synchronized (this) {
                    if (!init) {
                        final Result r = SafeCallWrapper.invokeSafely(new DesktopFontHints());
                                // When loading the desktop hints fails, the locale's default
                                // result is used, and init is still set, so loading is not
                                // retried.
                                this.renderer = (CalibrationSource) (r.isSuccess() ? r.getValue() : LocaleSpec.INSTANCE.defaultResult());

                        this.init = true;
                    }
                }
            }

            final CalibrationSource current = this.renderer;
            // The desktop's own hints come last, so they win over the defaults set above.
            ((AbstractReadOnlyMap) current).iterator().forEach(new GraphicsTarget(g));
        }
    }
}
