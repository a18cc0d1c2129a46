/*
 * Lays out a BorderPanel: a toolbar built from a ToolbarBuilder2 over this adder goes north, and
 * the connection panel's log area, wrapped in a new JScrollPane, goes in the center.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JScrollPane;

public final class ScrollPaneAdder extends AbstractFunction implements Serializable {
   public final ConnectionControl panel;

   public ScrollPaneAdder(ConnectionControl panel) {
      this.panel = panel;
   }

   @Override
   public final Object apply(Object value) {
      // Any value other than a BorderPanel fails here with ClassCastException.
      BorderPanel borderPanel = (BorderPanel) value;
      ToolbarBuilder2 builder = new ToolbarBuilder2(this);
      borderPanel.addNorth(ToolBarFactory.createToolBar(builder));
      borderPanel.addCenter(new JScrollPane(this.panel.logArea));
      return Unit.INSTANCE;
   }
}
