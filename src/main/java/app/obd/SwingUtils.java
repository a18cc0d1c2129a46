/*
 * Small Swing helpers shared by the windows: scaling a component's font and showing a component in
 * a modal dialog with a close button.
 */
package app.obd;

import javax.swing.JComponent;
import javax.swing.JFrame;

public final class SwingUtils {
    public static SwingUtils instance;

    static {
        new SwingUtils();
    }

    public SwingUtils() {
        instance = this;
    }

    public static void scaleFont(JComponent component, float ratio) {
        component.setFont(component.getFont().deriveFont(component.getFont().getSize2D() * ratio));
    }

    public static void setWaitCursor(JComponent component) {
        component.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
    }

    public static void showDialog(JFrame owner, String title, JComponent content) {
        new CloseableDialog(owner, title, content).setVisible(true);
    }
}
