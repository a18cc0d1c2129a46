/*
 * Builds the Help menu from the menu bar's shared frame context. It adds the look and feel
 * submenu, then website links only when Desktop is supported, then the reset and about items, with
 * a separator between each group.
 */
package app.obd;

import java.awt.Desktop;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class HelpMenu extends JMenu {
    public final MainMenuBar model;

   public HelpMenu(MainMenuBar model) {
      super(Labels2.instance.current.getHelpText());
      this.model = model;
      MainFrame2 ctx = model.context;
      JMenu protocolTable = ctx.model.createMenu(ctx);
      add(protocolTable);
      addSeparator();
      // Without Desktop support the link items are skipped, and so is their separator, which keeps
      // two separators from sitting next to each other.
      if (Desktop.isDesktopSupported()) {
         add(new JMenuItem(ActionFactory2.createAction("vendor.example/soft/sz-viewer/", new WebsiteOpener())));
         add(new JMenuItem(ActionFactory2.createAction("vendor.example", new WebsiteOpener2())));
         addSeparator();
      }

      add(new JMenuItem(ActionFactory2.createAction(Labels2.instance.current.getDebugText(), new ResetAction4(this))));
      addSeparator();

      add(new JMenuItem(ActionFactory2.createAction(Labels2.instance.current.getAboutText(),
            new SystemInfoReporter(this))));
   }
}
