/*
 * Main application window. The constructor builds a tabbed view, a set of labelled toolbar and
 * menu actions, and a background QueryThread, then lays everything out. The thread is fed through
 * two Mailbox sinks: under the mailbox lock, content is set and notify is called. setAdapter and
 * cancel post to the request sink. refreshState posts the selected tab's key to the response sink
 * and updates which actions are enabled. handleResult runs an adapter scan, remembers the chosen
 * adapter's name in preferences and hands the adapter to the thread.
 */
package app.obd;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public final class MainFrame2 extends JFrame {
    /**
     * Kept from the constructor argument. No code shown here reads it again.
     */
    public final LookAndFeelManager model;
    public final TabsPanel chartView;
    public final RunnableAction connectAction;
    public final RunnableAction disconnectAction;
    public final SendRequestAction backAction;
    public final RunnableAction forwardAction;
    public final SendRequestAction rawValuesAction;
    public final RunnableAction closeTabAction;
    /**
     * Started in the constructor and shared for the window's lifetime. Its sinks are the only
     * channel this class uses to send work to it.
     */
    public final QueryThread loader;

    public MainFrame2(EmptyHolder3 holder, LookAndFeelManager lookAndFeel) {
        super();
        this.model = lookAndFeel;
        // The tab panel gets a reference back to this frame, so it must not rely on fields that
        // are assigned later in this constructor.
        TabsPanel panel = new TabsPanel(holder, this, new ActionWrapper(this));
        this.chartView = panel;

        ActionFactory2 actionFactory = ActionFactory2.INSTANCE;
        Labels2 labels = Labels2.instance;
        Labels2 strings = labels;
        // Name and tooltip both come from the same connect text.
        String name = labels.current.getConnectEllipsisText();
        String desc = strings.current.getConnectEllipsisText();
        IconSet icons = IconSet.instance;
        ImageIcon connectIcon = icons.sendReceiveIcon;
        OpenHandler connectFn = new OpenHandler(this);
        RunnableAction connectAction = new RunnableAction(connectFn);
        this.connectAction = connectAction;
        connectAction.putValue("Name", name);
        connectAction.putValue("ShortDescription", desc);
        connectAction.putValue("SwingLargeIconKey", connectIcon);
        javax.swing.KeyStroke connectKey = KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
        connectAction.putValue("AcceleratorKey", connectKey);

        String disconnectName = strings.current.getDisconnectText();
        String disconnectDesc = strings.current.getDisconnectText();
        ImageIcon disconnectIcon = icons.stopIcon;
        ActionRunner disconnectFn = new ActionRunner(this);
        RunnableAction disconnectAction = new RunnableAction(disconnectFn);
        this.disconnectAction = disconnectAction;
        disconnectAction.putValue("Name", disconnectName);
        disconnectAction.putValue("ShortDescription", disconnectDesc);
        disconnectAction.putValue("SwingLargeIconKey", disconnectIcon);
        // Disconnect starts disabled. LabelUpdater2 is given this action together with the two status
        // labels, and cancel turns it off again.
        disconnectAction.setEnabled(false);

        ActionFactory actionFactory1 = ActionFactory.INSTANCE;
        String backName = strings.current.getRawValuesEllipsisText();
        ConfigCheck backFn = new ConfigCheck(this);
        SendRequestAction backAction = new SendRequestAction(backFn);
        this.backAction = backAction;
        backAction.putValue("Name", backName);

        String forwardName = strings.current.getCloseTabMenuText();
        CommandAction forwardFn = new CommandAction(this);
        RunnableAction forwardAction = new RunnableAction(forwardFn);
        this.forwardAction = forwardAction;
        forwardAction.putValue("Name", forwardName);

        String rawValuesName = strings.current.getRawValuesEllipsisText();
        ConfigCheck rawValuesFn = new ConfigCheck(this);
        SendRequestAction rawValuesAction = new SendRequestAction(rawValuesFn);
        this.rawValuesAction = rawValuesAction;
        rawValuesAction.putValue("Name", rawValuesName);

        String closeTabName = strings.current.getCloseTabMenuText();
        CommandAction closeTabFn = new CommandAction(this);
        RunnableAction closeTabAction = new RunnableAction(closeTabFn);
        this.closeTabAction = closeTabAction;
        closeTabAction.putValue("Name", closeTabName);
        // Close tab gets only a name and a shortcut, with no tooltip or icon, unlike connect.
        closeTabAction.putValue("AcceleratorKey", KeyStroke.getKeyStroke(KeyEvent.VK_W, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

        JLabel installLabel = new JLabel("");
        installLabel.setHorizontalAlignment(2);
        installLabel.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));

        JLabel sampleLabel = new JLabel("");
        sampleLabel.setHorizontalAlignment(0);
        SwingUtils swingUtils = SwingUtils.instance;
        swingUtils.scaleFont(sampleLabel, 1.5f);

        EmptyMarker3 marker = EmptyMarker3.INSTANCE;
        LabelUpdater2 labelUpdater = new LabelUpdater2(disconnectAction, installLabel, sampleLabel);
        EventSinkPair eventPair = new EventSinkPair();

        // The loader must be assigned before refreshState runs below, because refreshState reads
        // this.loader.sinks. Calling it earlier would throw a NullPointerException.
        QueryThread loader = new QueryThread(labelUpdater, eventPair);
        loader.start();
        this.loader = loader;

        CoreConfig config = CoreConfig.instance;
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        icons.applyWindowIcon(this);
        setTitle(AppInfo.INSTANCE.description);
        // Sets the initial enabled state of raw values, close tab, back and forward from whatever tab is
        // selected when the window is built.
        refreshState();

        BorderPanel mainContent = new BorderPanel();
        mainContent.add(sampleLabel, BorderLayout.NORTH);
        mainContent.add(panel.tabPane, BorderLayout.CENTER);

        BorderPanel mainPanel = mainContent;

        ToolBarFactory toolBarFactory = ToolBarFactory.instance;
        JToolBar leftToolbar = new JToolBar();
        leftToolbar.setFloatable(false);
        leftToolbar.setRollover(true);
        leftToolbar.add(new NonFocusButton(connectAction));
        leftToolbar.add(new NonFocusButton(disconnectAction));
        leftToolbar.addSeparator();
        leftToolbar.add(installLabel);

        Singleton2 singleton = Singleton2.instance;
        BorderPanel toolbarArea = new BorderPanel();
        toolbarArea.add(leftToolbar, BorderLayout.CENTER);

        ToolBarAdder toolBarAdder = new ToolBarAdder();
        JToolBar rightToolbar = new JToolBar();
        rightToolbar.setFloatable(false);
        rightToolbar.setRollover(true);
        // The right-hand toolbar's buttons come entirely from ToolBarAdder. Only the left toolbar
        // holds the connect and disconnect buttons and the install label.
        toolBarAdder.add(rightToolbar);
        toolbarArea.add(rightToolbar, BorderLayout.EAST);

        BorderPanel root = new BorderPanel();
        root.add(toolbarArea, BorderLayout.NORTH);
        root.add(mainPanel, BorderLayout.CENTER);

        setContentPane(root);
        setJMenuBar(new MainMenuBar(this));
    }

    public final void refreshState() {
        boolean hasAddress;
        // The selection is either a Description that wraps a Pair3 or NoneValue. Any other Option
        // is rejected with LookupException.
        Option option = this.chartView.getSelectedItem();

        if (option instanceof Description) {
            Description description = (Description) option;
            EventSinkPair eventPair = this.loader.inbox;
            Pair3 pair = (Pair3) description.value;
            Mailbox responseSink = eventPair.taskSource;
            // notify must be called while holding the mailbox monitor, otherwise Java throws
            // IllegalMonitorStateException. Setting the content inside the same block keeps a
            // waiting reader from seeing a half-made update.
            synchronized (responseSink) {
                responseSink.slot = new Description(pair._1);
                responseSink.notify();
            }
            // A tab has an address when the pair's second element is non-empty. That one flag drives
            // both raw values and close tab on a module's tab.
            hasAddress = !((Pair3) description.value)._2.isEmpty();
        } else if (NoneValue.instance.equals(option)) {
            hasAddress = false;
            // The Modules tab runs the module search while one is due.
            ParameterPanel modules = this.chartView.refreshAction;
            if (this.chartView.tabPane.getSelectedIndex() == 0 && modules.busy) {
                Mailbox taskSink = this.loader.inbox.taskSource;
                synchronized (taskSink) {
                    taskSink.slot = new Description(new ModuleScan(modules));
                    taskSink.notify();
                }
            }
        } else {
            throw new LookupException(option);
        }

        // The Modules tab keeps them too: there they tell that it is not a module's address tab.
        this.rawValuesAction.setEnabled(hasAddress || NoneValue.instance.equals(option));
        this.closeTabAction.setEnabled(hasAddress || NoneValue.instance.equals(option));

        // Back and forward depend only on whether the tab view has a selected controller, not on
        // the address flag.
        boolean hasController = !this.chartView.getSelectedController().isEmpty();
        this.backAction.setEnabled(hasController);
        this.forwardAction.setEnabled(hasController);
    }

    public final void setAdapter(EmulatedDevice device) {
        QueryThread loader = this.loader;
        Mailbox requestSink = loader.inbox.mailbox;
        Description description = new Description(device);
        synchronized (requestSink) {
            // The device is wrapped twice: the inner Description is the present value and the
            // outer one is the mailbox payload. cancel sends a Description of NoneValue in the
            // same slot.
            requestSink.slot = new Description(description);
            requestSink.notify();
        }
        ParameterPanel parameterPanel = this.chartView.refreshAction;
        // Marks the parameter panel busy before it refills its model.
        parameterPanel.busy = true;
        parameterPanel.populateModel();
        refreshState();
    }

    public final void handleResult(Option adapterOption) {
        BaudRates baudRates = BaudRates.instance;
        // Saved first so it can be put back if the scan finds no adapter.
        int originalRate = baudRates.defaultRate;
        FunctionApplier callback = new FunctionApplier(adapterOption);
        SharedInstance shared = SharedInstance.INSTANCE;
        Description callbackWrapper = new Description(new BaudRowBuilder(callback));
        // The scan is given this frame and the incoming option wrapped in a FunctionApplier. Its
        // awaited result is a Description of the chosen device or NoneValue.
        ByteList chosen = new AdapterScanWorker(callbackWrapper).show(this, true);
        Option matchOption = chosen.isEmpty() ? NoneValue.instance : new Description(chosen.head());

        if (!matchOption.isEmpty()) {
            EmulatedDevice adapter = (EmulatedDevice) matchOption.get();
            String adapterName = adapter.getName();
            AppPreferences preferences = AppPreferences.instance;
            // Only a found adapter's name is stored, under the "adapter" preference key. A scan
            // that finds nothing leaves the stored name unchanged.
            preferences.prefs.put("adapter", adapterName);
        }

        if (matchOption instanceof Description) {
            EmulatedDevice selected = (EmulatedDevice) ((Description) matchOption).value;
            setAdapter(selected);
        } else if (NoneValue.instance.equals(matchOption)) {
            // No match, so the default baud rate goes back to the value it had before the scan.
            baudRates.defaultRate = originalRate;
        } else {
            throw new LookupException(matchOption);
        }
    }

    public final void cancel() {
        // Reload is disabled first, and the request sink then gets a Description of NoneValue in
        // place of a device.
        this.disconnectAction.setEnabled(false);
        QueryThread loader = this.loader;
        Mailbox mailbox = loader.inbox.mailbox;
        Object poison = NoneValue.instance;
        synchronized (mailbox) {
            mailbox.slot = new Description(poison);
            mailbox.notify();
        }
    }
}
