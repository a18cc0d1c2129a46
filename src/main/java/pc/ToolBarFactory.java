package pc;

import java.io.Serializable;

import javax.swing.JToolBar;

/** Builds a fixed, rollover-enabled tool bar and hands it to the given callback. */
public final class ToolBarFactory implements Serializable
{
    public static JToolBar create(zfs configure) {
        var toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.setRollover(true);
        // The callback runs last, so anything it sets on the bar overrides the two settings above.
        configure.ydd(toolBar);
        return toolBar;
    }

    public ToolBarFactory()
    {
        super();
        INSTANCE = this;
    }

    public static ToolBarFactory INSTANCE;
    static {
        new ToolBarFactory();
    }
}
