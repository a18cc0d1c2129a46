/*
 * On the event thread: adds the page that shows all of a module's data pages together as the
 * first tab of a TabPanel (after the reset the same setData call queued), and files it under
 * index, the tab's position, for TabPanel.getData.
 */
package app.obd;

public final class AddTabTask extends BaseSupplier {
    public final TabPanel host;
    public final int index;
    public final ResultPanel content;

    public AddTabTask(TabPanel host, int index, ResultPanel content) {
        this.host = host;
        this.index = index;
        this.content = content;
    }

    @Override
    public final void run() {
        String label = Labels2.instance.current.getOverallDataText();
        this.host.tabs.addTab(label, null, this.content.createScrollPane(), label);
        this.host.panels.put(Integer.valueOf(this.index), this.content);
    }
}
