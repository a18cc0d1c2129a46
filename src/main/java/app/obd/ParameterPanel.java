/*
 * Builds the parameter-selection view: a multi-select table of registry entries with a toolbar
 * above and one button below, all in a BorderPanel. Rows reach the table through populateModel,
 * which pairs each registry descriptor with its first state (ToFindResult) and passes the array to
 * scheduleUpdate, which posts it to the Swing event thread. One SendRequestAction drives both the
 * toolbar button and the bottom button. After the layout, the constructor creates the
 * ParameterSelection store, clears its set, resets its pair collection and marks it active.
 */
package app.obd;

import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public final class ParameterPanel {
    public final TabsPanel context;
    public final ImageIcon icon;
    public final ObdPidRowFormatter model;
    public final ObjectWrapper list;
    public final TableColumnSizer selectionHandler;
    public final SendRequestAction refreshAction;
    /**
     * Volatile, so a value written on one thread is seen by other threads; the constructor starts
     * it at false.
     */
    public volatile boolean busy;
    public final BorderPanel panel;
    public final ParameterSelection dataStore;

    public ParameterPanel(TabsPanel context) {
        this.context = context;
        IconSet icons = IconSet.instance;
        this.icon = icons.startIcon;
        ObdPidRowFormatter model = new ObdPidRowFormatter();
        this.model = model;
        ObjectWrapper list = new ObjectWrapper(new Description(1));
        ListConfigurator configurator = new ListConfigurator(this);
        list.setModel(model);
        list.addMouseListener(new TableDoubleClickListener(configurator, list));
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this.list = list;
        int[] columns = new int[3];
        columns[0] = 0;
        columns[1] = 1;
        columns[2] = 2;
        this.selectionHandler = new TableColumnSizer(list, columns);
        // Runs before the action and panel fields are assigned, but it only queues the row update
        // through invokeLater, so the model is filled on a later event-thread turn.
        populateModel();
        Labels2 labels = Labels2.instance;
        String label = labels.current.getOpenTabText();
        String description = labels.current.getOpenTabsSelectedText();
        ImageIcon newTabIcon = icons.newTabIcon;
        // This one action instance goes on the toolbar and on the bottom JButton; buttons built
        // from an Action follow its enabled flag, so disabling it greys out both.
        SendRequestAction action = new SendRequestAction(new SelectedRowsAction(this));
        action.putValue("Name", label);
        action.putValue("ShortDescription", description);
        action.putValue("SwingLargeIconKey", newTabIcon);
        this.refreshAction = action;
        action.setEnabled(false);
        list.getSelectionModel().addListSelectionListener(new SelectionEnabler(this));
        this.busy = false;
        PanelBuilder arg = new PanelBuilder(this);
        BorderPanel border = new BorderPanel();
        ToolbarBuilder tb = new ToolbarBuilder(arg);
        JToolBar ref = new JToolBar();
        ref.setFloatable(false);
        ref.setRollover(true);
        String toolbarLabel = labels.current.getRescanText();
        String toolbarDescription = labels.current.getRescanModulesText();
        ImageIcon toolbarIcon = icons.refreshIcon;
        RunnableAction toolbarAction = new RunnableAction(new CallbackAction(new CallbackAdapter(tb)));
        toolbarAction.putValue("Name", toolbarLabel);
        toolbarAction.putValue("ShortDescription", toolbarDescription);
        toolbarAction.putValue("SwingLargeIconKey", toolbarIcon);
        ref.add(new NonFocusButton(toolbarAction));
        ref.addSeparator();
        ref.add(new NonFocusButton(action));
        border.add(ref, "North");
        border.add(new JScrollPane(list), "Center");
        JComponent[] buttons = new JComponent[1];
        buttons[0] = new JButton(action);
        border.add(new ButtonRowPanel(CoreConfig.ofArray(buttons)), "South");
        this.panel = border;
        // Created after every other field is assigned, so all of them are already set when it
        // receives this panel.
        ParameterSelection ps = new ParameterSelection(this);
        this.dataStore = ps;
        ChainedHashMap pairs = ps.pairs;
        ImmutableHashMap iterator = pairs.iterator();
        // Walks the store's pairs and removes the key of each, so the map starts empty.
        while (iterator.hasNext()) {
            Object first = ((Pair2) iterator.next()).getFirst();
            pairs.remove(first);
        }
        ObjectSet set = ps.set;
        for (int i = set.table.length - 1; i >= 0; i--) {
            set.table[i] = null;
        }
        set.count = 0;
        int tableLen = set.table.length;
        int[] blocks = set.blockCounts;
        if (blocks != null) {
            // One counter per 32 table slots, plus one: a 64-slot table needs 1 + (64 >> 5) = 3
            // counters. An array of another length is replaced, one of the right length is
            // zero-filled, and a null array stays null.
            int len = 1 + (tableLen >> 5);
            if (blocks.length != len) {
                set.blockCounts = new int[len];
            } else {
                Arrays.fill(blocks, 0);
            }
        }
        ps.setActive(true);
        ps.version = 0;
    }

    /**
     * Wraps the data in an ActionCommand bound to this panel and posts it with invokeLater, so it
     * runs on the event thread after pending events, whatever thread calls this.
     */
    public final void scheduleUpdate(ByteList data) {
        ActionCommand command = new ActionCommand(this, data);
        SwingUtilities.invokeLater(new SwingTask(command));
    }

    public final void populateModel() {
        EngineDescriptor[] entries = ParameterRegistry2.instance.entries;
        ObjectArrayWrapper view = CoreConfig.ofArray(entries);
        Pid tag = TypeAdapterRegistry.INSTANCE.adapterFor(Pair.class);
        ArrayBuilder dec = PrimitiveDecoderFactory.createDecoder(tag);
        SizeWriter.writeSize(dec, view);
        int length = view.length();
        // Each registry descriptor becomes one row, in registry order; an empty registry yields an
        // empty array.
        for (int i = 0; i < length; i++) {
            EngineDescriptor descriptor = (EngineDescriptor) view.get(i);
            dec.withValue(new Pair(descriptor, ToFindResult.instance));
        }
        scheduleUpdate(CoreConfig.ofArray((Pair[]) dec.result()));
    }
}
