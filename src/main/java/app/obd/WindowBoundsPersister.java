/*
 * Component listener that saves a frame's position and size to Preferences under keyPrefix plus
 * ".x", ".y", ".width" and ".height" whenever it moves or is resized, so WindowState can restore
 * them. A maximized frame keeps the bounds it had before, which WindowStatePersister's extended
 * state puts back on top.
 */
package app.obd;

import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.prefs.Preferences;

public final class WindowBoundsPersister extends ComponentAdapter {
    public final Frame frame;
    public final Preferences preferences;
    public final String keyPrefix;

    public WindowBoundsPersister(Frame frame, Preferences preferences, String keyPrefix) {
        this.frame = frame;
        this.preferences = preferences;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final void componentMoved(ComponentEvent event) {
        save();
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        save();
    }

    public final void save() {
        if ((this.frame.getExtendedState() & Frame.MAXIMIZED_BOTH) != 0) {
            return;
        }
        this.preferences.putInt(this.keyPrefix + ".x", this.frame.getX());
        this.preferences.putInt(this.keyPrefix + ".y", this.frame.getY());
        this.preferences.putInt(this.keyPrefix + ".width", this.frame.getWidth());
        this.preferences.putInt(this.keyPrefix + ".height", this.frame.getHeight());
    }
}
