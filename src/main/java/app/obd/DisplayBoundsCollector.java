/*
 * Folds each screen device's bounds into one rectangle kept in a shared Holder2. apply runs once
 * per GraphicsDevice, and the holder must already contain a Rectangle or the cast fails.
 */
package app.obd;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.Rectangle;
import java.io.Serializable;

public final class DisplayBoundsCollector extends AbstractFunction implements Serializable {
    public final Holder2 bounds;

    @Override
    public final Object apply(Object obj) {
        GraphicsConfiguration defaultConfiguration = ((GraphicsDevice) obj).getDefaultConfiguration();
        Holder2 holder2 = this.bounds;
        // For example, (0,0,1920,1080) joined with (1920,0,1280,1024) gives (0,0,3200,1080).
        holder2.value = ((Rectangle) holder2.value).union(defaultConfiguration.getBounds());
        return Unit.INSTANCE;
    }

    public DisplayBoundsCollector(Holder2 holder2) {
        this.bounds = holder2;
    }
}
