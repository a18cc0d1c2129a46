package app.obd;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class ToolsMenu extends JMenu {
   /**
    * The Module menu: raw values, separator, close tab.
    */
   public ToolsMenu(MainMenuBar model) {
      super(Labels2.INSTANCE.current.getModuleText());
      this.add(new JMenuItem(model.context.rawValuesAction));
      this.addSeparator();
      this.add(new JMenuItem(model.context.closeTabAction));
   }
}
