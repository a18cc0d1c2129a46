/*
 * Wires a component to a model by registering a component listener, a wheel listener, a mouse
 * listener and a motion listener. The mouse and motion listeners share one x2a that starts from
 * the empty ika value, so state that one records is seen by the other.
 */
package pc;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public final class ComponentListeners {
   public static final ComponentListeners INSTANCE = new ComponentListeners();

   public static void install(lkc component, r4q model) {
      ika empty = ika.ydd;
      x2a dragState = new x2a(empty);
      component.addComponentListener(new beg(model));
      component.addMouseWheelListener(new rxd(component, model));
      component.addMouseListener(new e0q(component, model, dragState));
      component.addMouseMotionListener(new fkz(component, model, dragState));
   }

   public ComponentListeners() {
      super();
   }

   public static boolean isLeftButton(MouseEvent event) {
      return SwingUtilities.isLeftMouseButton(event);
   }
}
