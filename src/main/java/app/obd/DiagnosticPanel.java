/*
 * Builds a diagnostics dialog with two tabs. The first is a read-only view of the module cache
 * contents. The second holds three checkboxes, each preset from a shared flag
 * (SettingsState.enabled, InitState.initialized, StateFlag.ready) and bound to an action object
 * that also receives the box.
 */
package app.obd;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public final class DiagnosticPanel {
  public DiagnosticPanel() {
    app.obd.DiagnosticPanel.instance = this;
  }
  public static DiagnosticPanel instance;
  static { new DiagnosticPanel(); }
  /**
   * Opens a dialog with two tabs: the module cache's entries, then three setting checkboxes. The
   * settings tab is selected when it opens.
   */
  public static void showDiagnostics(final JFrame frame) {
    final JTabbedPane tabs = new JTabbedPane();
    final StringBuilder builder = StringBuilders.newBuilder("", 16);
    final MapSerializer store = ModuleCache.instance.cache.getFourth();
    // The text is the module cache's entries; dumpContents reads them under the store's lock.
    final String diagnosticsText = builder.append(store.dumpContents()).toString();
    tabs.addTab(
      Labels2.instance.current.getModulesText(), new JScrollPane(new CaretResetTextArea(diagnosticsText, false)));
    final JCheckBox encryptionOptions;
    // Each checkbox is passed into its own binding object, so the action it triggers can reach the
    // box it belongs to.
    encryptionOptions = new JCheckBox();
    encryptionOptions.setSelected(SettingsState.instance.enabled);
    encryptionOptions.setAction(
      ActionFactory2
        .createAction(
          Labels2.instance.current.getFastCanRequestText(), new CheckBoxSetting(encryptionOptions))
    );
    final JCheckBox downloadOnline;
    downloadOnline = new JCheckBox();
    downloadOnline.setSelected(InitState.instance.initialized);
    downloadOnline.setAction(
      ActionFactory2
        .createAction(
          Labels2.instance.current.getChecksumHintText(), new CheckBoxBinding(downloadOnline))
    );
    final JCheckBox exportFormat;
    exportFormat = new JCheckBox();
    exportFormat.setSelected(StateFlag.instance.ready);
    exportFormat.setAction(
      ActionFactory2
        .createAction(Labels2.instance.current.getFtdiSerialPortText(), new CheckBoxSetting2(exportFormat))
    );
    // The boxes are stacked vertically in the order they were created.
    final JPanel panel =
      SwingLayouts.verticalPanel(CoreConfig.ofArray(new JComponent[]{encryptionOptions, downloadOnline, exportFormat}));
    tabs.addTab(
      Labels2.instance.current.getSettingsText(), new JScrollPane(panel)
    );
    // Selecting the last tab picks the settings tab, because it was added second.
    tabs.setSelectedIndex(tabs.getTabCount() - 1);
    // The dialog is owned by frame and titled with the debug label.
    new CloseableDialog(frame, Labels2.instance.current.getDebugText(), tabs).setVisible(true);
  }
}
