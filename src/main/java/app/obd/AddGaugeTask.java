/*
 * On the event thread: adds the gauge screen or text display of a module's pages as a tab of a
 * TabPanel and files it under index, the tab's position, for TabPanel.getData, so the poll feeds it
 * while it is shown.
 */
package app.obd;

public final class AddGaugeTask extends BaseSupplier {
    public final TabPanel host;
    public final int index;
    public final PanelView view;

    public AddGaugeTask(TabPanel host, int index, PanelView view) {
        this.host = host;
        this.index = index;
        this.view = view;
    }

    @Override
    public final void run() {
        String label = Labels2.instance.current.getGraphText();
        this.host.tabs.addTab(label, null, this.view.createView(), label);
        this.host.panels.put(Integer.valueOf(this.index), this.view);
    }
}
