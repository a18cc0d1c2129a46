package app.obd;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class ToolsMenu extends JMenu {
   /**
    * The item order is open, save, separator, settings, separator, exit.
    */
   public ToolsMenu(MenuModel model) {
      super(Labels2.INSTANCE.tools.title());
      this.add(new JMenuItem(model.items.open));
      this.add(new JMenuItem(model.items.save));
      this.addSeparator();
      this.add(new JMenuItem(model.items.settings));
      this.addSeparator();
      this.add(new JMenuItem(model.items.exit));
   }
}
