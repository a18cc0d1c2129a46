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

    /**
     * The mouse and motion listeners share one drag holder, which starts empty. A drag begun in
     * one listener is therefore visible to the other.
     */
    public static void attachListeners(GraphPanel panel, HitTester hitTester) {
        Holder2<Option> dragState = new Holder2<>(NoneValue.INSTANCE);
        panel.addComponentListener(new PanelComponentListener(hitTester));
        panel.addMouseWheelListener(new PanelWheelListener(panel, hitTester));
        panel.addMouseListener(new PanelMouseListener(panel, hitTester, dragState));
        panel.addMouseMotionListener(new PanelMotionListener(panel, hitTester, dragState));
    }

    public static boolean isLeftButton(MouseEvent e) {
        return SwingUtilities.isLeftMouseButton(e);
    }
}
