/*
 * The main window's tabs: the Modules tab (the module picker with a field for a typed address)
 * and one closable tab per opened control module. The open modules are saved after every change
 * and reopened at the next start.
 */
package app.obd;

import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class TabsPanel implements DocumentListener {
    public final EmptyHolder3 session;
    public final MainFrame2 window;
    /**
     * Refreshes the window's actions after every tab change.
     */
    public final ActionWrapper dataStore;
    public final JTabbedPane tabPane;
    public final ParameterPanel refreshAction;
    public final JTextField addressField;
    /**
     * The module of each module tab, in tab order; tab 0 is the Modules tab.
     */
    public final ArrayList<EngineDescriptor> modules;
    /**
     * What each module tab runs, in the same order, or NoneValue while it runs nothing.
     */
    public final ArrayList<Option> sources;

    public TabsPanel(EmptyHolder3 session, MainFrame2 window, ActionWrapper dataStore) {
        this.session = session;
        this.window = window;
        this.dataStore = dataStore;
        this.modules = new ArrayList<EngineDescriptor>();
        this.sources = new ArrayList<Option>();
        this.tabPane = new JTabbedPane();
        this.refreshAction = new ParameterPanel(this);
        UiStrings texts = Labels2.instance.current;
        this.addressField = new JTextField((String) PreferenceStore.instance.selectedAddressPref.value, 16);
        this.addressField.getDocument().addDocumentListener(this);
        RunnableAction openAction = ActionFactory2.createAction(texts.getOpenTabText(), new ParseInputAction(this));
        this.addressField.addActionListener(openAction);
        JPanel addressRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        addressRow.add(this.addressField);
        addressRow.add(new JButton(openAction));
        BorderPanel modulesTab = new BorderPanel();
        modulesTab.addNorth(addressRow);
        modulesTab.addCenter(this.refreshAction.panel);
        this.tabPane.addTab(texts.getModulesText(), this.refreshAction.icon, modulesTab);
        new RegisterDefaultsTask(this).run();
        // Added after the saved tabs are back, so restoring them does not rewrite the setting.
        this.tabPane.addChangeListener(new StateChangeHandler(this));
    }

    /**
     * Keeps the typed address in its preference, where ParseInputAction reads it.
     */
    @Override
    public final void insertUpdate(DocumentEvent event) {
        PreferenceStore.instance.selectedAddressPref.setValue(this.addressField.getText());
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        PreferenceStore.instance.selectedAddressPref.setValue(this.addressField.getText());
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        PreferenceStore.instance.selectedAddressPref.setValue(this.addressField.getText());
    }

    /**
     * The tab index of the module, or NoneValue when it has no tab.
     */
    public final Option findTabIndex(EngineDescriptor descriptor) {
        for (int i = 0; i < this.modules.size(); i++) {
            if (this.modules.get(i).describe().equals(descriptor.describe())) {
                return new Description(i + 1);
            }
        }
        return NoneValue.instance;
    }

    /**
     * Opens a tab for the module with its pages (DiagnosticsPanel); its title is the module's name
     * and its label carries a close button.
     */
    public final Object addTab(EmptyHolder3 context, EngineDescriptor descriptor) {
        DiagnosticsPanel content = new DiagnosticsPanel(this, descriptor);
        this.modules.add(descriptor);
        // The tab's task (its PollWorker) is what the query thread runs while the tab is selected.
        this.sources.add(new Description(new PanelValueSource(content)));
        this.tabPane.addTab(descriptor.getName(), null, content.panel, descriptor.describe());
        int index = this.tabPane.getTabCount() - 1;
        JPanel tabComponent = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        tabComponent.setOpaque(false);
        TabCloseAction closer = new TabCloseAction(this, tabComponent);
        TabLabel label = new TabLabel(this.tabPane, tabComponent);
        label.addMouseListener(new TabMouseListener(this.tabPane, closer));
        tabComponent.add(label);
        CloseButton close = new CloseButton();
        close.addActionListener(closer);
        tabComponent.add(close);
        this.tabPane.setTabComponentAt(index, tabComponent);
        saveTabs();
        return UnitValue.INSTANCE;
    }

    /**
     * Opens a tab for each module that has none and selects the tab of the last one. The info and
     * DTC open modes (a double-click on those columns of the Modules tab) also show the tab's
     * Module Info or DTC page.
     */
    public final void selectTab(EmptyHolder3 context, ByteList descriptors, OptionBase mode) {
        FilteredLookupFunction opener = new FilteredLookupFunction(this, context);
        for (int i = 0; i < descriptors.length(); i++) {
            EngineDescriptor descriptor = (EngineDescriptor) descriptors.valueAt(i);
            opener.apply(descriptor);
            int index = NumberUtils.toInt(findTabIndex(descriptor).get());
            this.tabPane.setSelectedIndex(index);
            if (!DefaultOpenMode.instance.equals(mode)) {
                ((PanelValueSource) this.sources.get(index - 1).get()).panel.tabs.setSelectedIndex(DtcOpenMode.INSTANCE.equals(mode) ? 2 : 0);
            }
        }
    }

    public final void removeTab(EngineDescriptor descriptor) {
        Option index = findTabIndex(descriptor);
        if (!index.isEmpty()) {
            removeAt(NumberUtils.toInt(index.get()));
        }
    }

    /**
     * Closes the tab whose label component is tab.
     */
    public final void closeTab(JComponent tab) {
        int index = this.tabPane.indexOfTabComponent(tab);
        if (index > 0) {
            removeAt(index);
        }
    }

    public final void removeAt(int index) {
        this.modules.remove(index - 1);
        this.sources.remove(index - 1);
        this.tabPane.removeTabAt(index);
        saveTabs();
    }

    /**
     * The selected module tab's task and address, or NoneValue on the Modules tab and on a module
     * tab that runs nothing.
     */
    public final Option getSelectedItem() {
        Option source = getSelectedController();
        if (source.isEmpty()) {
            return NoneValue.instance;
        }
        return new Description(((ValueSource) source.get()).getValue());
    }

    public final Option getSelectedController() {
        int index = this.tabPane.getSelectedIndex();
        if (index < 1) {
            return NoneValue.instance;
        }
        return this.sources.get(index - 1);
    }

    /**
     * Shows the text as the title of the module's tab (the module's name and its recorded count).
     */
    public final void updateTitle(EngineDescriptor descriptor, String title) {
        Option index = findTabIndex(descriptor);
        if (!index.isEmpty()) {
            int i = NumberUtils.toInt(index.get());
            this.tabPane.setTitleAt(i, title);
            // The tab's label reads its title live; its panel keeps the old width until revalidated.
            this.tabPane.getTabComponentAt(i).revalidate();
        }
    }

    /**
     * Saves the open module tabs, '|'-separated, each as its address and shown page (e.g.
     * "KWP/11^2"), for the next start.
     */
    public final void saveTabs() {
        StringBuilder addresses = new StringBuilder();
        for (Option source : this.sources) {
            if (addresses.length() > 0) {
                addresses.append('|');
            }
            Pair2 tab = (Pair2) new ResultValueMapper().apply(source.get());
            addresses.append(((EngineDescriptor) tab.first).describe()).append('^').append(tab.second);
        }
        PreferenceStore.instance.tabAddressesPref.setValue(addresses.toString());
    }
}
