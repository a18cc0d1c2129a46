/*
 * A deferred task that adds one result page to the host's tab pane. The label is "Page N", where N
 * is the second value of pageCounter plus one, and the tab shows content inside a new scroll pane
 * with the label repeated as its tooltip. The same content is then stored in the host's panels map
 * under index, so that index maps to the page just added. run performs this and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class AddPageTask extends BaseSupplier implements Serializable {
    public final SwingDispatchFunction host;
    public final int index;
    public final ResultPanel content;
    public final Pair2 pageCounter;

    public AddPageTask(SwingDispatchFunction host, int index, ResultPanel content, Pair2 pageCounter) {
        super();
        this.host = host;
        this.index = index;
        this.content = content;
        this.pageCounter = pageCounter;
    }

    public final void run() {
        UiStrings strings = Labels2.instance.current;
        int count = pageCounter.secondAsInt();
        // A counter holding 0 gives the label "Page 1".
        Integer arg = count + 1;
        strings.getClass();
        TextSequence current = new TextSequence("Page %s");
        String label = CommandFormatter.format(CoreConfig.instance, new Object[]{arg}, current);
        host.source.tabs.addTab(label, null, content.createScrollPane(), label);
        // Putting an index that already exists replaces the earlier panel in the map, but the
        // earlier tab stays in the pane.
        host.source.panels.put(Integer.valueOf(index), content);
    }

    @Override
    public final Object call() {
        run();
        return Unit.INSTANCE;
    }
}
