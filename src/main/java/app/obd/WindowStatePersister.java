/*
 * Window state listener that saves a frame's extended state to Preferences under keyPrefix plus
 * ".extstate" after every state change, storing -1 when the frame is not fully maximized.
 */
package app.obd;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.util.prefs.Preferences;

public final class WindowStatePersister implements WindowStateListener {
    public final Frame frame;
    public final Preferences preferences;
    public final String keyPrefix;

    public WindowStatePersister(Frame frame, Preferences preferences, String keyPrefix) {
        this.frame = frame;
        this.preferences = preferences;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final void windowStateChanged(WindowEvent windowStateChanged) {
        // The state is read from the frame itself; the event argument is not used.
        int extendedState = this.frame.getExtendedState();
        Preferences preferences = this.preferences;
        // Only a state maximized in both directions is remembered
        if ((extendedState & 6) == 6) {
            StringBuilder append = StringBuilders.newBuilder("", 16);
            append.append(this.keyPrefix);
            append.append(".extstate");
            preferences.putInt(append.toString(), extendedState);
            return;
        }
        StringBuilder append2 = StringBuilders.newBuilder("", 16);
        append2.append(this.keyPrefix);
        append2.append(".extstate");
        preferences.putInt(append2.toString(), -1);
    }
}
