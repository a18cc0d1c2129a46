package pc;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;

public final class dy0 {
    public static dy0 ydd;

    public dy0() {
        ydd = this;
    }

    static {
        new dy0();
    }

    /**
     * Restores the frame size, position and extended state saved under pKey, then adds listeners
     * that keep them saved.
     */
    public static void ydd(Frame pFrame, Preferences pPreferences, String pKey) {
        qkw.ydd.getClass();
        Dimension screenSize = qkw.ydd();
        int screenHeight = screenSize.height;
        int screenWidth = screenSize.width;
        int xMin = Integer.MIN_VALUE;

        xMin = pPreferences.getInt(hgx.ydd(16, "", pKey, ".x"), xMin);
        int x = xMin;
        xMin = Integer.MIN_VALUE;
        int y = pPreferences.getInt(hgx.ydd(16, "", pKey, ".y"), xMin);
        int width = pPreferences.getInt(hgx.ydd(16, "", pKey, ".width"), screenWidth);
        int height = pPreferences.getInt(hgx.ydd(16, "", pKey, ".height"), screenHeight);

        SwingUtilities.isEventDispatchThread();
        // Integer.MIN_VALUE marks a missing .x or .y entry. If either is missing, the frame fills
        // the screen and is centred.
        boolean isValidPos = !(xMin == x || xMin == y);
        if (!isValidPos) {
            pFrame.setSize(screenWidth, screenHeight);
            pFrame.setLocationRelativeTo(null);
        } else {
            Rectangle frameBounds = new Rectangle(x, y, width, height);
            Rectangle desktopBounds = new Rectangle();
            x2a desktopRef = new x2a(desktopBounds);
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            tuf grr = tuf.g2i;
            GraphicsDevice[] devices = ge.getScreenDevices();
            jq9 acr = new jq9(desktopRef);
            grr.getClass();
            xmq.ydd.getClass();
            // Every screen device is passed to acr, which fills desktopRef before the containment
            // test below.
            for (GraphicsDevice gd : devices) {
                xmq.ydd.getClass();
                acr.ydd(gd);
            }
            // Saved bounds are used only when that rectangle holds them entirely. Otherwise the
            // frame falls back to full screen, centred.
            if (((Rectangle) desktopRef.ydd).contains(frameBounds)) {
                pFrame.setSize(width, height);
                pFrame.setLocation(x, y);
                // A value of -1 means no extended state was saved. It is applied after size and
                // location so a maximized state takes effect.
                int state = pPreferences.getInt(hgx.ydd(16, "", pKey, ".extstate"), -1);
                int noState = -1;
                if (state != noState) {
                    pFrame.setExtendedState(state);
                }
            } else {
                pFrame.setSize(screenWidth, screenHeight);
                pFrame.setLocationRelativeTo(null);
            }
        }
        // Both branches end here, so the listeners are always attached.
        pFrame.addComponentListener(new mmc(pFrame, pPreferences, pKey));
        pFrame.addWindowStateListener(new lr3(pFrame, pPreferences, pKey));
    }
}
