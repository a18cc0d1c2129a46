/*
 * Wires four Swing listeners onto a GraphPanel, each given the same hit tester. The mouse and
 * motion handlers also receive one ObjectWrapper2, created fresh on each call and starting at
 * NoneValue.INSTANCE.
 */
package app.obd;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public final class MouseBinder2 {
    public static MouseBinder2 instance;

    static {
        new MouseBinder2();
    }

    public MouseBinder2() {
        instance = this;
    }

    public static void attachListeners(GraphPanel panel, ChartSelector hitTester) {
        ObjectWrapper2 dragState = new ObjectWrapper2(NoneValue.INSTANCE);
        panel.addComponentListener(new ResizeListener(hitTester));
        panel.addMouseWheelListener(new MouseWheelHandler(panel, hitTester));
        panel.addMouseListener(new MouseSelectionHandler(panel, hitTester, dragState));
        panel.addMouseMotionListener(new PanelMouseMotionHandler(panel, hitTester, dragState));
    }

    /**
     * Delegates to SwingUtilities.isLeftMouseButton.
     */
    public static boolean isLeftButton(MouseEvent e) {
        return SwingUtilities.isLeftMouseButton(e);
    }
}
