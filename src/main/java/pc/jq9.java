/*
 * Grows a shared rectangle to cover each graphics device passed in, so applying it to every screen
 * yields the union of all screen areas.
 */
package pc;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.Rectangle;
import java.io.Serializable;

public final class jq9 extends zfs implements Serializable {
    public final x2a ydd;

    public jq9(x2a bounds) {
        super();
        this.ydd = bounds;
    }

    // Grows the collected bounds by the device's screen area.
    @Override
    public final Object ydd(Object obj) {
        GraphicsConfiguration defaultConfiguration = ((GraphicsDevice) obj).getDefaultConfiguration();
        x2a bounds = this.ydd;
        // bounds.ydd must already hold a Rectangle before the first call; union returns a new
        // rectangle, which is stored back into the holder.
        bounds.ydd = ((Rectangle) bounds.ydd).union(defaultConfiguration.getBounds());
        return hdb.ydd;
    }
}
