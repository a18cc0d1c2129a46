/*
 * A 17-by-17 button that draws a diagonal cross, with tooltip text taken from etw.g2i and an l6z
 * mouse listener.
 */
package pc;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

public final class joo extends JButton {
    /**
     * Left empty so a look-and-feel change does not replace the BasicButtonUI set in the
     * constructor.
     */
    @Override
    public final void updateUI() {
    }

    public joo() {
        setPreferredSize(new Dimension(17, 17));
        String toolTip = etw.g2i.c8i.od8();
        setToolTipText(toolTip);
        setUI(new BasicButtonUI());
        setContentAreaFilled(false);
        setFocusable(false);
        setBorder(BorderFactory.createEtchedBorder());
        setBorderPainted(false);
        addMouseListener(new l6z());
        setRolloverEnabled(true);
    }

    @Override
    public final void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Draws on a copy so the stroke, colour and translation don't leak into the caller's
        // Graphics; the copy is disposed at the end.
        Graphics copy = g.create();
        if (!(copy instanceof Graphics2D)) {
            return;
        }
        Graphics2D graphics2D = (Graphics2D) copy;
        if (getModel().isPressed()) {
            // Shifts the cross by one pixel while the button is pressed.
            graphics2D.translate(1, 1);
        }
        graphics2D.setStroke(new BasicStroke(2.00f));
        graphics2D.setColor(Color.BLACK);
        if (getModel().isRollover()) {
            graphics2D.setColor(Color.MAGENTA);
        }
        // Each line runs from 6 pixels inside one corner to 7 inside the opposite corner; at 17 by
        // 17 this is (6,6) to (10,10).
        graphics2D.drawLine(6, 6, getWidth() - 7, getHeight() - 7);
        graphics2D.drawLine(getWidth() - 7, 6, 6, getHeight() - 7);
        graphics2D.dispose();
    }
}
