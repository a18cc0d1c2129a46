/*
 * Creates a non-floatable, rollover toolbar and hands it to a build function to fill before
 * returning it.
 */
package app.obd;

import javax.swing.JToolBar;

public final class ToolBarFactory {
  public ToolBarFactory() {app.obd.ToolBarFactory.instance = this;}
  public static ToolBarFactory instance;
  static { new ToolBarFactory(); }
  public static JToolBar createToolBar(final AbstractFunction build) {
    JToolBar res;
    res = new JToolBar();
    res.setFloatable(false);
    res.setRollover(true);
    // build runs after setup and its return value is ignored; only its effect on res matters.
    build.apply((Object)res);
    return res;
  }
}
