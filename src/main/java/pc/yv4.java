/*
 * Sets antialiasing, text antialiasing, quality rendering and fractional metrics hints on a
 * Graphics2D, loads an effect once, and applies it through the wrapped graphics. A Graphics that
 * is not a Graphics2D gets no hints and no effect.
 */
package pc;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public final class yv4 {
    public qlr ydd;
    public volatile boolean jcu;

    public final void ydd(Graphics graphics) {
        if (graphics instanceof Graphics2D) {
            Graphics2D graphics2D = (Graphics2D) graphics;
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            // Double-checked locking: the volatile jcu is read again under the lock, so the load
            // runs only once even with concurrent callers, and ydd is visible to any thread that
            // sees jcu as true.
            if (!this.jcu) {
                synchronized (this) {
                    if (!this.jcu) {
                        bwn loaded = mlw.ydd(new hyk());
                        // When loaded.k2y() is false the fallback yd6.ydd is used instead of the
                        // loaded value.
                        this.ydd = (qlr) (loaded.k2y() ? loaded.i3e() : yd6.ydd);
                        this.jcu = true;
                    }
                }
            }
            was effect = (was) this.ydd;
            effect.ydd(new nu2(new jh4(effect, new euh()), new xxy(graphics2D)));
        }
    }
}
