/*
 * Builds and drives a tabbed panel of diagnostic results: a table and a text area in two tabs,
 * under a toolbar with two actions and two labels. The constructor wires up every component,
 * leaves state empty and disables both actions. setData installs a table model and records it in
 * state. After that, showResults pushes rows into the model and rewrites the text view, and
 * showPage opens a dialog for one row. state links these methods: until setData has run, showPage
 * does nothing and showResults skips the model update.
 */
package app.obd;

import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public final class ResultsPanel {

   public final MainFrame2 window;
   public final DiagnosticsPanel settings;
   public final LinkedBlockingQueue queue;
   /**
    * Holds the current table model once setData has run and is NoneValue before that.
    */
   public Option state;
   public final ObjectWrapper table;
   public final CaretResetTextArea resultArea;
   public final MessageError pageLabel;
   public final MessageError countLabel;
   /**
    * The constructor creates this action disabled, and enableSave turns it on.
    */
   public final SendRequestAction enableAction;
   public final RunnableAction refreshAction;
   public final BorderPanel panel;


   /**
    * Looks the row number up in the model's changes matcher. On a hit, it localizes the found
    * DtcInfo's description and shows it in a word-wrapped text dialog titled with the refresh
    * name; on a miss, it returns quietly.
    */
   public final void showPage(int row) {
      Option current;
      if (!(current = this.state).isEmpty()) {
         ObjectArrayBuffer changes = ((RowTableModel) current.get()).changes;
         Option result;
         // A row outside the current list counts as no match and becomes NoneValue.
         if (row < 0 || row >= changes.size) {
            result = NoneValue.instance;
         } else {
            result = new Description(changes.elements[row]);
         }
         if (result instanceof Description) {
            Description found = (Description) result;
            Labels2 labels;
            JTextArea area = new CaretResetTextArea((labels = Labels2.instance).localize(((DtcInfo) found.value).describe()), false);
            CaretResetTextArea textArea = (CaretResetTextArea) area;
            area.setWrapStyleWord(true);
            area.setLineWrap(true);
            SwingUtils swingUtils = SwingUtils.instance;
            MainFrame2 owner = this.window;
            String title = labels.current.getDtcInfoText();
            JScrollPane scrollPane = new JScrollPane(textArea);
            swingUtils.getClass();
            SwingUtils.showDialog(owner, title, scrollPane);
            return;
         }
         if (NoneValue.instance.equals(result)) {
            return;
         }
         // Any Option that is neither a Description nor NoneValue is unexpected and raises
         // LookupException.
         throw new LookupException(result);
      }
   }

   /**
    * Wraps the definition in a new SessionWrapper, installs it as both the table model and state,
    * and sets the text view to a placeholder until results arrive.
    */
   public final void setData(SignalDefinition definition) {
      SessionWrapper model = new SessionWrapper(definition);
      this.table.setModel(model);
      this.state = new Description(model);
      this.resultArea.setText("...");
   }

   /**
    * Updates the model (when one is set), the count label and the text view. Example: rows whose
    * formatted list is non-empty give the range header, a blank line, then the formatted entries
    * joined by three newlines (two blank lines). The header's first number is how many
    * rows UnwrapValue (pending) holds for.
    */
   public final void showResults(ByteList rows) {
      Option current;
      if (!(current = this.state).isEmpty()) {
         RowTableModel model = (RowTableModel) current.get();
         model.setRows(rows);
      }

      Labels2 labels;
      this.countLabel.setText((labels = Labels2.instance).current.formatFoundDtcs(rows.size()));
      // The count label is hidden when there are no rows.
      this.countLabel.setVisible(!rows.isEmpty());
      IndentedFormatter formatter = new IndentedFormatter();
      ByteList formatted = (ByteList) rows.combine((Listener) formatter, (Loader) ProtocolsHolder.INSTANCE.loader);
      String text;
      if (!formatted.isEmpty()) {
         int index = ((AbstractSequence) rows).countWhere(new UnwrapValue());
         StringBuilder builder = StringBuilders.newBuilder("", 16);
         builder.append(labels.current.formatDtcCount(index, formatted.size()));
         builder.append("\n\n");
         builder.append(String.valueOf(SeqUtils.mkString(formatted, "", "\n\n\n", "")));
         text = builder.toString();
      } else {
         // When nothing is formatted, the range text is built from 0 and 0.
         text = labels.current.formatDtcCount(0, 0);
      }

      this.resultArea.setText(text);
   }

   /**
    * Blanks and hides both toolbar labels and leaves the table and the text area untouched.
    */
   public final void clear() {
      this.pageLabel.setText("");
      this.pageLabel.setVisible(false);
      this.countLabel.setText("");
      this.countLabel.setVisible(false);
   }

   public final void enableSave() {
      this.enableAction.setEnabled(true);
   }

   /**
    * The table is scaled with factor 1.3, gets a mouse listener that routes through
    * ClickHandlerFunction, and reports selection changes to DtcSelectionListener.
    */
   public ResultsPanel(MainFrame2 window, DiagnosticsPanel settings, LinkedBlockingQueue queue) {
      this.window = window;
      this.settings = settings;
      this.queue = queue;
      this.state = NoneValue.instance;
      VoidMarker voidMarker = VoidMarker.INSTANCE;
      ObjectWrapper table = new ObjectWrapper(NoneValue.instance);
      ClickHandlerFunction clickHandler = new ClickHandlerFunction(this);
      TableScaler.instance.getClass();
      TableScaler.scaleTable(table, 1.3F);
      table.addMouseListener(new RowDoubleClickListener(clickHandler, table));
      this.table = table;
      Labels2 labels;
      CaretResetTextArea resultArea = new CaretResetTextArea((labels = Labels2.instance).current.getObtainInfoHintText(), true);
      resultArea.setLineWrap(true);
      this.resultArea = resultArea;
      MessageError pageLabel = new MessageError("");
      this.pageLabel = pageLabel;
      MessageError countLabel = new MessageError(labels.current.getObtainInfoHintText());
      this.countLabel = countLabel;
      ActionFactory actionFactory = ActionFactory.INSTANCE;
      String actionName = labels.current.getClearDtcText();
      IconSet icons;
      ImageIcon clearIcon = (icons = IconSet.instance).clearIcon;
      ProtocolSendFunction sendFunction = new ProtocolSendFunction(this);
      // This action sends through ProtocolSendFunction, shows clearIcon and starts disabled until
      // enableSave runs.
      SendRequestAction enableAction = new SendRequestAction(sendFunction);
      enableAction.putValue("Name", actionName);
      enableAction.putValue("SwingLargeIconKey", clearIcon);
      this.enableAction = enableAction;
      enableAction.setEnabled(false);
      ActionFactory2 actionFactory2 = ActionFactory2.INSTANCE;
      String refreshName = labels.current.getDtcInfoText();
      ImageIcon helpIcon = icons.helpIcon;
      RemoveRowAction removeRow = new RemoveRowAction(this);
      // The refresh action runs RemoveRowAction, shows helpIcon and starts disabled.
      RunnableAction refreshAction = new RunnableAction(removeRow);
      refreshAction.putValue("Name", refreshName);
      refreshAction.putValue("SwingLargeIconKey", helpIcon);
      this.refreshAction = refreshAction;
      refreshAction.setEnabled(false);
      table.getSelectionModel().addListSelectionListener(new DtcSelectionListener(this));
      Singleton2 singleton = Singleton2.instance;
      BorderPanel panel = new BorderPanel();
      JTabbedPane tabs = new JTabbedPane();
      // The first tab scrolls the table and the second scrolls the result text; each tab's title
      // is also its tooltip.
      tabs.addTab(labels.current.getDtcText(), null, new JScrollPane(table), labels.current.getDtcText());
      tabs.addTab(labels.current.getTextLabel(), null, new JScrollPane(resultArea), labels.current.getTextLabel());
      ToolBarFactory toolBarFactory = ToolBarFactory.instance;
      JToolBar toolBar = new JToolBar();
      // The toolbar is fixed in place and uses rollover buttons, and each action is wrapped in a
      // NonFocusButton.
      toolBar.setFloatable(false);
      toolBar.setRollover(true);
      toolBar.add(new NonFocusButton(refreshAction));
      toolBar.addSeparator();
      toolBar.add(new NonFocusButton(enableAction));
      toolBar.addSeparator();
      toolBar.add(pageLabel);
      toolBar.add(countLabel);
      // The toolbar sits at the north edge and the tabs fill the center.
      panel.add(toolBar, "North");
      panel.add(tabs, "Center");
      this.panel = panel;
   }
}
