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
   * Opens a dialog with two tabs: the diagnostics text, then three setting checkboxes. The
   * settings tab is selected when it opens.
   */
  public static void showDiagnostics(final JFrame frame) {
    final JTabbedPane tabs = new JTabbedPane();
    final StringBuilder builder = Builders.withCapacity("", 16);
    final EntryStore store = DiagnosticsHolder.instance.source.entries();
    final String entriesText;
    // The store's entries are collected while holding its lock
    synchronized (store) {
      final TextBuffer buffer = new TextBuffer(16);
      ((Sequence)SequenceFactory.create(((AbstractSetBase)store.map.keySet()).getHead(), Mapper.instance))
        .foreach(new LineAppender(store, buffer));
      entriesText = buffer.text.toString();
    }
    final String diagnosticsText;
    // The text is the entries, the summary and the details, separated by blank lines.
    diagnosticsText =
      builder
        .append(entriesText)
        .append("\n\n")
        .append(DiagnosticsHolder.instance.source.summary().text())
        .append("\n\n")
        .append(DiagnosticsHolder.instance.source.details().text())
        .toString();
    tabs.addTab(
      Labels2.instance.deviceInfo.ecuName(), new JScrollPane(new CaretResetTextArea(diagnosticsText, false)));
    final JCheckBox encryptionOptions;
    encryptionOptions = new JCheckBox();
    // Each box starts from the current setting. Its action receives the box itself so the handler
    // can read the new state.
    encryptionOptions.setSelected(SettingsState.instance.value);
    encryptionOptions.setAction(
      ActionFactory2
        .action(
          Labels2.instance.deviceInfo.hardwareNumber(), new CheckBoxSetting(encryptionOptions))
    );
    final JCheckBox downloadOnline;
    downloadOnline = new JCheckBox();
    downloadOnline.setSelected(InitState.instance.initialized);
    downloadOnline.setAction(
      ActionFactory2
        .action(
          Labels2.instance.deviceInfo.moduleFamilyNumber(), new CheckBoxBinding(downloadOnline))
    );
    final JCheckBox exportFormat;
    exportFormat = new JCheckBox();
    exportFormat.setSelected(LogToggles.instance.enabled);
    exportFormat.setAction(
      ActionFactory2
        .action(Labels2.instance.deviceInfo.calibrationVn(), new CheckBoxSetting2(exportFormat))
    );
    final JPanel panel =
      SwingLayouts.verticalPanel(CoreConfig.ofArray(new JComponent[]{encryptionOptions, downloadOnline, exportFormat}));
    tabs.addTab(
      Labels2.instance.deviceInfo.modulePartNumber(), new JScrollPane(panel)
    );
    // Selects the last tab added, which is the settings tab.
    tabs.setSelectedIndex(tabs.getTabCount() - 1);
    Dialogs.showDialog(frame, Labels2.instance.deviceInfo.getTitle(), tabs);
  }
}
