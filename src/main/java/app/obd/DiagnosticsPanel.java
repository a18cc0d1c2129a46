/*
 * The tab of one opened control module: Module Info, Data, DTC, OBD-II monitors and Output control pages over one
 * request queue that the module's PollWorker (the lifecycle QueryThread runs) drains.
 */
package app.obd;

import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public final class DiagnosticsPanel {
    public final TabsPanel connection;
    public final EngineDescriptor address;
    public final LinkedBlockingQueue messageQueue;
    public final PollWorker lifecycle;
    public final LogPanel stateView;
    public final ResultsPanel troubleCodes;
    public final ConnectionControl monitors;
    public final TaskScheduler outputControl;
    public final CheckOrEditPanel visibility;
    public final StatusPanel controls;
    // the Data page's tabs: all pages together, then one tab per page
    public final TabPanel pages;
    public final JTabbedPane tabs;
    public final BorderPanel panel;
    /**
     * The signals the user selected on the Data page, read by the worker on every pass; a new
     * object counts as a new selection.
     */
    public volatile Option selection;
    /**
     * The connected session and the signals resolved for it, once the worker has connected.
     */
    public volatile Option signals;

    public DiagnosticsPanel(TabsPanel connection, EngineDescriptor address) {
        this.connection = connection;
        this.address = address;
        this.messageQueue = new LinkedBlockingQueue();
        this.selection = NoneValue.instance;
        this.signals = NoneValue.instance;
        // The worker reads address in its constructor, so it is built after it.
        this.lifecycle = new PollWorker(this);
        this.stateView = new LogPanel(this);
        this.troubleCodes = new ResultsPanel(connection.window, this, this.messageQueue);
        this.monitors = new ConnectionControl(this);
        this.outputControl = new TaskScheduler(connection.window,
                OutputControls.forModule(address), this.messageQueue);
        this.visibility = this.outputControl.refresher;
        this.controls = new StatusPanel();
        this.pages = new TabPanel(this.controls, new DeferredAction(this));
        UiStrings texts = Labels2.instance.current;
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(texts.getModuleInfoText(), this.stateView.createScrollPane());
        // The pages' live tables (TabPanel) go below the status bar.
        BorderPanel data = new BorderPanel();
        data.addNorth(this.controls.toolBar);
        data.addCenter(this.pages.tabs);
        tabs.addTab(texts.getDataText(), data);
        tabs.addTab(texts.getDtcText(), this.troubleCodes.panel);
        BorderPanel monitorsPage = new BorderPanel();
        new ScrollPaneAdder(this.monitors).apply(monitorsPage);
        tabs.addTab(texts.getObdMonitorsText(), monitorsPage);
        BorderPanel output = new BorderPanel();
        output.addNorth(this.outputControl.toolBar);
        output.addCenter(this.visibility);
        tabs.addTab(texts.getOutputControlText(), output);
        tabs.addChangeListener(new StateRefreshListener(this.pages));
        this.tabs = tabs;
        BorderPanel panel = new BorderPanel();
        panel.addCenter(tabs);
        this.panel = panel;
    }

    /**
     * On the event thread when the worker has connected: the module's pages get the session.
     */
    public final void record(EmptyHolder3 context, SignalDefinition session) {
        this.stateView.refreshButton.setEnabled(true);
        new SignalUpdateAction(this, session).apply(context);
        this.troubleCodes.enableSave();
        this.messageQueue.add(new StatusListener(this.troubleCodes, false));
        this.monitors.showReady();
        this.outputControl.setSource(session.getResolvedTable().createKind());
        this.controls.selectBox.setEnabled(true);
        this.controls.setValue(EntryRegistry.INSTANCE.getOrCreate(session));
    }

    /**
     * On the worker thread: keeps the resolved signals and shows them on the Data page.
     */
    public final void showSignals(SignalDefinition session, CollectionView2 resolved) {
        this.signals = new Description(new Pair2(session, resolved));
        this.pages.setData(resolved);
        SwingUtilities.invokeLater(new UiTaskRunnable(new ParentDirectoryCommand(this)));
    }

    /**
     * The selected signals changed: the rate shown belongs to the old set.
     */
    public final void resetValues() {
        SwingUtilities.invokeLater(new UiTaskRunnable(new ParentDirectoryCommand(this)));
    }

    /**
     * On the event thread when the worker has stopped: the pages wait for the next connection.
     */
    public final void stopped() {
        this.stateView.refreshButton.setEnabled(false);
        this.troubleCodes.clear();
        this.troubleCodes.enableAction.setEnabled(false);
        this.monitors.connectButton.setEnabled(false);
        this.outputControl.reset();
        this.controls.selectBox.setEnabled(false);
        this.controls.displayText = "..";
        this.controls.unitOpt = NoneValue.instance;
        this.controls.refreshLabel();
    }

    public final void resetSecondTabTitle() {
        this.tabs.setTitleAt(1, Labels2.instance.current.getDataText());
    }

    /**
     * The worker polls only while the Data page is the one shown: the page of its selected tab.
     */
    public final void syncSelectedPage() {
        this.selection = this.tabs.getSelectedIndex() == 1 ? this.pages.getData() : NoneValue.instance;
        // the shown page is saved with the tabs
        new DelegatingAction2(this.connection).run();
    }
}
