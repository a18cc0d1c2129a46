/*
 * Reads a frame's saved position, size and extended state from Preferences keys built from pKey,
 * then adds listeners that save them back on later changes. A missing position, or saved bounds
 * that the desktop rectangle does not wholly hold, falls back to the default size from
 * WindowSizer, centred on screen. The listeners are added after the bounds are set, whichever
 * branch runs.
 */
package app.obd;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;

public final class WindowState {
    public static WindowState instance;

    public WindowState() {
        instance = this;
    }

    static {
        new WindowState();
    }

    public static void restore(Frame pFrame, Preferences pPreferences, String pKey) {
        Dimension screenSize = WindowSizer.maxWindowSize();
        int screenHeight = screenSize.height;
        int screenWidth = screenSize.width;
        int xMin = Integer.MIN_VALUE;

        xMin = pPreferences.getInt(pKey + ".x", xMin);
        int x = xMin;
        // xMin is set back to the sentinel, so the check below compares the read x and y against
        // Integer.MIN_VALUE.
        xMin = Integer.MIN_VALUE;
        int y = pPreferences.getInt(pKey + ".y", xMin);
        // A missing width or height takes the largest window size, so a frame with a saved
        // position but no size opens that large.
        int width = pPreferences.getInt(pKey + ".width", screenWidth);
        int height = pPreferences.getInt(pKey + ".height", screenHeight);

        SwingUtilities.isEventDispatchThread();
        // Integer.MIN_VALUE marks a missing .x or .y entry. If either is missing, the frame takes
        // the default size of WindowSizer and is centred.
        boolean isValidPos = !(xMin == x || xMin == y);
        if (!isValidPos) {
            pFrame.setSize(screenWidth, screenHeight);
            pFrame.setLocationRelativeTo(null);
        } else {
            Rectangle frameBounds = new Rectangle(x, y, width, height);
            Rectangle desktopBounds = new Rectangle();
            Holder2 desktopRef = new Holder2(desktopBounds);
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            GraphicsDevice[] devices = ge.getScreenDevices();
            // desktopRef starts as an empty Rectangle and is filled through the collector for each
            // screen device.
            DisplayBoundsCollector acr = new DisplayBoundsCollector(desktopRef);
            for (GraphicsDevice gd : devices) {
                acr.apply(gd);
            }
            // Saved bounds are used only when that rectangle holds them entirely. Otherwise the
            // frame falls back to the default size, centred.
            if (((Rectangle) desktopRef.value).contains(frameBounds)) {
                pFrame.setSize(width, height);
                pFrame.setLocation(x, y);
                // The extended state is restored only when the saved bounds are used; -1 means
                // none was saved. For example, bounds 100,50,800,600 inside a 1920x1080 desktop
                // are applied first, then the state.
                int state = pPreferences.getInt(pKey + ".extstate", -1);
                int noState = -1;
                if (state != noState) {
                    pFrame.setExtendedState(state);
                }
            } else {
                pFrame.setSize(screenWidth, screenHeight);
                pFrame.setLocationRelativeTo(null);
            }
        }
        pFrame.addComponentListener(new WindowBoundsPersister(pFrame, pPreferences, pKey));
        pFrame.addWindowStateListener(new WindowStatePersister(pFrame, pPreferences, pKey));
    }
}
