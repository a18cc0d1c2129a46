/*
 * A 17-pixel Swing button that paints its own X glyph, black normally and magenta on rollover. The
 * UI is fixed to BasicButtonUI and updateUI is empty, so a look-and-feel change can't replace it.
 */
package app.obd;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

public final class CloseButton extends JButton {
  public CloseButton() {
    setPreferredSize(new Dimension(17, 17));
    setToolTipText(Labels2.instance.current.getCloseTabLabel());
    setUI(new BasicButtonUI());
    setContentAreaFilled(false);
    setFocusable(false);
    setBorder(BorderFactory.createEtchedBorder());
    setBorderPainted(false);
    addMouseListener(new CloseButtonListener());
    setRolloverEnabled(true);
  }
  
  public final void updateUI() {}
  
  public final void paintComponent(Graphics g) {
      Graphics graphics;
      super.paintComponent(g);
      // Paints on a copy, so translate and stroke changes don't leak to the caller's graphics; a
      // non-Graphics2D context draws nothing.
      if ((g = g.create()) instanceof Graphics2D) {
        graphics = g;
      } else {
        return;
      } 
      Graphics2D d = (Graphics2D)graphics;
      // When pressed, the glyph shifts one pixel down and right as press feedback.
      if (getModel().isPressed())
        d.translate(1, 1); 
      d.setStroke(new BasicStroke(2.0F));
      d.setColor(Color.BLACK);
      if (getModel().isRollover())
        d.setColor(Color.MAGENTA); 
      // Both diagonals are inset 6 pixels from the top-left and 7 from the far edges, which
      // accounts for the last pixel being width minus one.
      d.drawLine(6, 6, getWidth() - 7, getHeight() - 7);
      d.drawLine(getWidth() - 7, 6, 6, getHeight() - 7);
      d.dispose();
    }
}
