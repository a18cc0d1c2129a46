/*
 * Builds the main window's menu bar with four menus, each given the bar so it can reach the frame.
 */
package app.obd;

import javax.swing.JMenuBar;

public final class MainMenuBar extends JMenuBar {
   public final MainFrame2 context;

   public MainMenuBar(MainFrame2 frame) {
      this.context = frame;
      // Menus appear left to right in the order they are added.
      this.add(new ToolsMenu2(this));
      this.add(new ToolsMenu(this));
      this.add(new ObdMenu(this));
      this.add(new HelpMenu(this));
   }
}
