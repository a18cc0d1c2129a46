package app.obd;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The X-Y window's content: the axis choices above the chart.
 */
public final class ContentPane extends JPanel {
    public ContentPane() {
        super(new BorderLayout());
    }
}
