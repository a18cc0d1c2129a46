/*
 * Builds a menu titled from the current labels. It holds the menu bar context's two actions, a
 * separator, and an exit item whose action ActionFactory2 creates with the current action label.
 */
package app.obd;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class ToolsMenu2 extends JMenu {
   public ToolsMenu2(MainMenuBar menuBar){
      super(Labels2.instance.current.getConnectionText());
      this.add(new JMenuItem(menuBar.context.connectAction));
      this.add(new JMenuItem(menuBar.context.disconnectAction));
      this.addSeparator();
      ActionFactory2 factory = ActionFactory2.INSTANCE;
      String label = Labels2.instance.current.getExitText();
      ExitAction exitAction = new ExitAction();
      factory.getClass();
      this.add(new JMenuItem(ActionFactory2.createAction(label, exitAction)));
   }
}
