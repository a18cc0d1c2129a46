/*
 * A page of a module's Data view, one tab of TabPanel: the items polled for the module while it is
 * the selected page (DiagnosticsPanel.selection), and the table that shows their values.
 */
package app.obd;

import javax.swing.JComponent;

public abstract class PanelView {
    // the items (ValueItems) polled for the module
    public abstract CollectionView2 modelFor(Owner owner);

    // on the event thread: the values one poll pass read, in the order of the items
    public abstract void load(EmptyHolder3 context, ByteList values);

    public abstract JComponent createView();
}
