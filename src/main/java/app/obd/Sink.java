/*
 * A tab of the history window (the table or the graphs): its title, its component, and a refresh
 * that shows the chosen parameters of the history.
 */
package app.obd;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public abstract class Sink {
    public abstract String getTitle();

    public abstract JComponent createComponent(JFrame frame, JToolBar toolBar);

    public abstract void refresh(CacheLookup dataset, ByteList parameters);
}
