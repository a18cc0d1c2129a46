/*
 * Mouse listener for a GraphPanel. A left press records its point in the shared pressState holder
 * and changes the cursor. A left release hands that point to a MouseClickHandler. Leaving the
 * panel may clear the selection.
 */
package app.obd;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

public final class MouseSelectionHandler implements MouseListener {
   public final GraphPanel canvas;
   public final ChartSelector enabledCheck;
   public final ObjectWrapper2 pressState;

   @Override
   public final void mouseClicked(MouseEvent event) {
   }

   @Override
   public final void mousePressed(MouseEvent event) {
      if (MouseBinder2.isLeftButton(event)) {
         int x = event.getX();
         int y = event.getY();
         // pressState is shared with the code that built this handler, and mouseReleased later
         // reads this Description from it.
         this.pressState.value = new Description(new Pair2(x, y));
         this.canvas.setCursor(Cursor.getPredefinedCursor(13));
      }

   }

   @Override
   public final void mouseReleased(MouseEvent event) {
      if (SwingUtilities.isLeftMouseButton(event)) {
         Option pressed = (Option)this.pressState.value;
         Option press = pressed;
         MouseClickHandler onClick = new MouseClickHandler(this, event);
         // Drops a recorded press that holds no point.
         if (!pressed.isEmpty() && !NumberUtils.toBoolean((Pair2)press.get() != null)) {
            press = NoneValue.instance;
         }
         if (!press.isEmpty()) {
            onClick.apply(press.get());
         }
      }
   }

   @Override
   public final void mouseEntered(MouseEvent event) {
   }

   @Override
   public final void mouseExited(MouseEvent event) {
      // Only when consumePending reports true is the panel repainted and the selection listener,
      // if one is present, given NoneValue.
      if (this.enabledCheck.consumePending()) {
         this.canvas.repaint();
         Option selection = this.canvas.selection;
         if (!selection.isEmpty()) {
            Function listener = (Function)selection.get();
            listener.apply(NoneValue.instance);
         }
      }

   }

   public MouseSelectionHandler(GraphPanel canvas, ChartSelector enabledCheck, ObjectWrapper2 pressState) {
      this.canvas = canvas;
      this.enabledCheck = enabledCheck;
      this.pressState = pressState;
   }
}
